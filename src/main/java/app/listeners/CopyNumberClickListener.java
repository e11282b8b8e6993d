/*
 * Copy button handler on the cash-back screen: it puts a fixed number string on the system
 * clipboard as plain text, shows a success toast and then dismisses the dialog returned by
 * getWechatDialog.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CashBackActivity;

/**
 * 复制号码点击监听
 */
public class CopyNumberClickListener implements View.OnClickListener {
    public final CashBackActivity activity;

    public CopyNumberClickListener(CashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager cmb = (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description; the second argument is the text that gets
        // pasted.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", "12345678901"));
        Toast.makeText(activity.context, "复制成功", Toast.LENGTH_SHORT).show();
        CashBackActivity.getWechatDialog(activity).dismiss();
    }
}
