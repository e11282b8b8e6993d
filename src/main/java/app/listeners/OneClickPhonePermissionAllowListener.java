package app.listeners;

import permissions.dispatcher.PermissionRequest;
import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class OneClickPhonePermissionAllowListener implements MyDailogBuilder.FeedbackDialogListener {
    private final OneClickLoginActivity activity;
    private final PermissionRequest listener;

    public OneClickPhonePermissionAllowListener(OneClickLoginActivity activity, PermissionRequest dialogConfirmListener) {
        this.activity = activity;
        this.listener = dialogConfirmListener;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        // The wrapped listener runs first. The dialog is dismissed only after a() returns, and not
        // at all if it throws.
        this.listener.proceed();
        alertDialog.dismiss();
    }
}
