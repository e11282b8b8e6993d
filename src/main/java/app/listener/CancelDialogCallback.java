/*
 * Handles the cancel button of a dialog shown during a permission request. Pressing cancel aborts
 * the pending PermissionRequest and then closes the dialog.
 */
package app.listener;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import permissions.dispatcher.PermissionRequest;

public class CancelDialogCallback implements MyDailogBuilder.NegativeButtonListener {

    public final MineFragment fragment;
    /**
     * This is the pending request that the dialog decides, and onCancel resolves it by cancelling
     * it.
     */
    public final PermissionRequest action;

    public CancelDialogCallback(MineFragment fragment, PermissionRequest action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onCancel(AlertDialog alertDialog) {
        action.cancel();
        alertDialog.dismiss();
    }
}
