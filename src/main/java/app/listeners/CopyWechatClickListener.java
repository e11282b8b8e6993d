/*
 * Copies a fixed number to the clipboard as plain text, confirms it with a toast, then closes the
 * QR dialog held by WebDisActivity.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class CopyWechatClickListener implements View.OnClickListener {

    private final WebDisActivity activity;

    public CopyWechatClickListener(WebDisActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager systemService = (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description. The text that gets pasted is the second
        // argument.
        ClipData clipData = ClipData.newPlainText("Label", "13900000000");
        systemService.setPrimaryClip(clipData);
        Toast.makeText(activity.context, "复制成功", Toast.LENGTH_SHORT).show();
        // getQrDialog must return a dialog here, because a null result would throw after the copy
        // has already happened.
        WebDisActivity.getQrDialog(activity).dismiss();
    }
}
