/*
 * Confirm handler for the permission explanation dialog on the feedback screen. It lets the paused
 * permission request proceed and then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import permissions.dispatcher.PermissionRequest;

public class SubmitFeedConfirmListener implements MyDailogBuilder.PositiveButtonListener {
    public final SubmitFeedActivity activity;
    public final PermissionRequest callback;

    public SubmitFeedConfirmListener(SubmitFeedActivity submitFeedActivity, PermissionRequest request) {
        this.activity = submitFeedActivity;
        this.callback = request;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // This resumes the system permission request that was held back while the explanation was
        // shown.
        callback.proceed();
        dialog.dismiss();
    }
}
