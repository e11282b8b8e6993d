/*
 * On tap, opens a chat through an mqqwpa: URI when either of the two listed chat app packages is
 * installed, otherwise shows a toast asking to install QQ. In both cases it then closes
 * MineFragment's contact dialog.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.util.AppHelper;

import com.valrira.hpcalligraphy.fragment.MineFragment;

/**
 * 联系QQ触发的事件。
 */
public class ContactQqClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final MineFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 持有该对象的宿主。
     */
    public ContactQqClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The package check guards startActivity, which throws ActivityNotFoundException when no
        // installed app handles the URI scheme.
        if (AppHelper.isPackageInstalled(fragment.context, "com.tencent.mobileqq")
                || AppHelper.isPackageInstalled(fragment.context, "com.tencent.tim")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789"));
            fragment.context.startActivity(intent);
        } else {
            Toast.makeText(fragment.context, "未检测到QQ，请先安装QQ~", Toast.LENGTH_SHORT).show();
        }
        MineFragment.getContactDialog(fragment).dismiss();
    }
}
