/*
 * Positive button listener for a dialog on the user setting screen. Confirming tells the pending
 * permission request to proceed and then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import permissions.dispatcher.PermissionRequest;

public class UserSettingDialogListener implements MyDailogBuilder.PositiveButtonListener {
    public final UserSettingActivity activity;
    /**
     * The permission request supplied by the permissions library; calling proceed() on it
     * continues the request.
     */
    public final PermissionRequest callback;

    public UserSettingDialogListener(UserSettingActivity activity, PermissionRequest callback) {

        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public void onConfirm(AlertDialog dialog) {
        callback.proceed();
        dialog.dismiss();
    }
}
