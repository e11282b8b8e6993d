/*
 * Negative-button handler for a permission dialog in user settings: it cancels the pending
 * PermissionsDispatcher request, then dismisses the dialog that was passed in.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import permissions.dispatcher.PermissionRequest;

public class DialogCancelListener implements MyDailogBuilder.NegativeButtonListener {
    public final UserSettingActivity activity;
    public final PermissionRequest task;

    public DialogCancelListener(UserSettingActivity activity, PermissionRequest task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        task.cancel();
        dialog.dismiss();
    }
}
