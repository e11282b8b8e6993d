/*
 * Negative-button handler for a dialog tied to a pending permission request: it cancels that
 * request, closes the dialog, shows the "验证中..." loading message and asks the activity's auth
 * helper for a token with 5000 as the argument.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import permissions.dispatcher.PermissionRequest;

public class OneClickLoginDialogListener implements MyDailogBuilder.NegativeButtonListener {
    public final OneClickLoginActivity activity;
    public final PermissionRequest pendingLogin;

    public OneClickLoginDialogListener(OneClickLoginActivity activity, PermissionRequest pendingLogin) {
        this.activity = activity;
        this.pendingLogin = pendingLogin;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        pendingLogin.cancel();
        dialog.dismiss();
        activity.showLoading("验证中...");
        OneClickLoginActivity.getAuthHelper(activity).getAuthToken(5000);
    }
}
