/*
 * Copies a fixed string to the system clipboard when tapped, confirms with a short toast, then
 * closes the activity's WeChat dialog.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CashBackListActivity;

public class CashBackCopyClickListener implements View.OnClickListener{
    public final CashBackListActivity activity;

    public CashBackCopyClickListener(CashBackListActivity cashBackListActivity) {
        this.activity=cashBackListActivity;
    }

    @Override
    public void onClick(View v) {
        //复制文字
        ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is a hard-coded literal, not read from the clicked view or the activity,
        // so every tap copies the same value.
        ClipData clip = ClipData.newPlainText("Label", "12345678901");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity.context, "复制成功", Toast.LENGTH_SHORT).show();
        // The dialog is dismissed last, after the clipboard write and toast. A null result from
        // getWechatDialog would throw here.
        CashBackListActivity.getWechatDialog(activity).dismiss();

    }
}
