/*
 * Negative-button handler for a dialog built with MyDailogBuilder, holding the
 * PermissionsDispatcher request that the dialog belongs to, together with the recharge activity it
 * was created for.
 */
package app.listeners;

import permissions.dispatcher.PermissionRequest;
import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class CardRechargeDialogListener implements MyDailogBuilder.NegativeButtonListener {
    public final CardRechargeActivity activity;
    /**
     * Request given at construction; onCancel is its only user here.
     */
    public final PermissionRequest request;

    public CardRechargeDialogListener(CardRechargeActivity activity, PermissionRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        // Confirming cancels the request given at construction, then closes the dialog.
        request.cancel();
        // The dialog is dismissed only after the request has been cancelled.
        dialog.dismiss();
    }
}
