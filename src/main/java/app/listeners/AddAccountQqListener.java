/*
 * On click, opens a chat through a custom URI if either of two messaging app packages is
 * installed, and otherwise shows a toast asking the user to install one. In both cases it then
 * dismisses AddAccountActivity's dialog.
 */
package app.listeners;

public class AddAccountQqListener implements android.view.View.OnClickListener {
    /**
     * The activity, and through it the context and dialog, is reached via holder.activity.
     */
    public final AddAccountClickListener holder;
    public AddAccountQqListener(AddAccountClickListener holder) { this.holder = holder; }
    @Override
    public void onClick(android.view.View v) { if (!app.util.AppHelper.isPackageInstalled(this.holder.activity.context, "com.tencent.mobileqq") && !app.util.AppHelper.isPackageInstalled(this.holder.activity.context, "com.tencent.tim")) { android.widget.Toast.makeText(this.holder.activity.context, "未检测到QQ，请先安装QQ~", android.widget.Toast.LENGTH_SHORT).show(); } else { this.holder.activity.context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=1000000001"))); } com.valrira.hpcalligraphy.activity.AddAccountActivity.getDialog(this.holder.activity).dismiss(); }
}
