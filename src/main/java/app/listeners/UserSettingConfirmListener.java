/*
 * Connects the positive button of a MyDailogBuilder dialog to a pending PermissionRequest.
 * Pressing it lets the request proceed first and then dismisses the dialog, so the permission flow
 * continues before the dialog goes away.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import permissions.dispatcher.PermissionRequest;

public class UserSettingConfirmListener implements MyDailogBuilder.PositiveButtonListener {

    public final UserSettingActivity activity;

    public final PermissionRequest dialogCallback;

    public UserSettingConfirmListener(UserSettingActivity activity, PermissionRequest dialogCallback) {
        this.activity = activity;
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        dialogCallback.proceed();
        dialog.dismiss();
    }
}
