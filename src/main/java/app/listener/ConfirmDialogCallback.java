/*
 * Handles the confirm button of the permission dialog and mirrors CancelDialogCallback. It holds
 * the pending PermissionRequest and lets it proceed when the user confirms.
 */
package app.listener;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import permissions.dispatcher.PermissionRequest;

public class ConfirmDialogCallback implements MyDailogBuilder.PositiveButtonListener {

    public final MineFragment fragment;
    /**
     * The request is supplied at construction, and proceed is called on it each time onConfirm
     * runs.
     */
    public final PermissionRequest action;

    public ConfirmDialogCallback(MineFragment fragment, PermissionRequest action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        // Confirming lets the held permission request proceed, then closes the dialog.
        action.proceed();
        alertDialog.dismiss();
    }
}
