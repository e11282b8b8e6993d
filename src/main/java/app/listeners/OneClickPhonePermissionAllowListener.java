package app.listeners;

import permissions.dispatcher.PermissionRequest;
import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class OneClickPhonePermissionAllowListener implements MyDailogBuilder.PositiveButtonListener {
    private final OneClickLoginActivity activity;
    private final PermissionRequest request;

    public OneClickPhonePermissionAllowListener(OneClickLoginActivity activity, PermissionRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        // The wrapped request runs first. The dialog is dismissed only after proceed() returns,
        // and not at all if it throws.
        this.request.proceed();
        alertDialog.dismiss();
    }
}
