/*
 * Positive-button handler for a permission-rationale dialog on the feed-submission screen.
 * Confirming calls proceed on the PermissionsDispatcher request, which lets the library go on to
 * the system permission prompt, and then dismisses the dialog.
 */
package app.listeners;

import permissions.dispatcher.PermissionRequest;
import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * 确认弹窗"确定"回调。
 */
public class SubmitFeedPermissionConfirmListener implements MyDailogBuilder.PositiveButtonListener {

    public final SubmitFeedActivity activity;
    public final PermissionRequest callback;

    public SubmitFeedPermissionConfirmListener(SubmitFeedActivity activity, PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        callback.proceed();
        dialog.dismiss();
    }
}
