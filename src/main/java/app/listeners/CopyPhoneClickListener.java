/*
 * Click handler that copies a fixed phone-number string to the system clipboard as plain text. It
 * then shows a confirmation toast and dismisses the dialog kept by the add-account activity.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.AddAccountActivity;

public class CopyPhoneClickListener implements View.OnClickListener {
    public final AddAccountClickListener owner;

    public CopyPhoneClickListener(AddAccountClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) owner.activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", "13000000000");
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toast.makeText(owner.activity.context, "复制成功", Toast.LENGTH_SHORT).show();
        // The context and the dialog are both reached through the owner listener's activity
        // reference.
        AddAccountActivity.getDialog(owner.activity).dismiss();
    }
}
