/*
 * Closes the share dialog when its close button is tapped.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ShareActivity;

/**
 * ================================================
 * 对话框关闭按钮点击监听器
 * ================================================
 */
public class ShareRankDialogCancelClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public final AlertDialog dialog;

    public ShareRankDialogCancelClickListener(ShareActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // A null dialog makes the click a no-op, and the isShowing check skips dismissing a dialog
        // that is no longer shown.
        if (dialog == null) {
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
