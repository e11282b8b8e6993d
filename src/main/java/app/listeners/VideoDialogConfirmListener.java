/*
 * Confirms a PermissionsDispatcher rationale dialog shown by VideoDetailActivity. Pressing the
 * positive button lets the pending permission request continue, then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;

import permissions.dispatcher.PermissionRequest;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class VideoDialogConfirmListener implements MyDailogBuilder.PositiveButtonListener {
    public final VideoDetailActivity activity;
    public final PermissionRequest callback;

    public VideoDialogConfirmListener(VideoDetailActivity activity, PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        // proceed resumes the permission request, so the system permission prompt follows; the
        // dialog is dismissed afterwards.
        callback.proceed();

        alertDialog.dismiss();
    }
}
