/*
 * Connects the negative button of a MyDailogBuilder dialog to a pending PermissionRequest.
 * Pressing it cancels the request first and then dismisses the dialog, so the permission flow is
 * settled before the dialog goes away.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import permissions.dispatcher.PermissionRequest;

public class UserSettingCancelListener implements MyDailogBuilder.NegativeButtonListener {

    public final UserSettingActivity activity;

    public final PermissionRequest dialogCallback;

    public UserSettingCancelListener(UserSettingActivity activity, PermissionRequest dialogCallback) {
        this.activity = activity;
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        this.dialogCallback.cancel();
        dialog.dismiss();
    }
}
