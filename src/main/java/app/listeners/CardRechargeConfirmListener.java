/*
 * Confirm handler for a dialog that explains a permission. Pressing confirm continues the pending
 * PermissionsDispatcher request, then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import permissions.dispatcher.PermissionRequest;

public class CardRechargeConfirmListener implements MyDailogBuilder.PositiveButtonListener {
    public final CardRechargeActivity activity;
    public final PermissionRequest callback;

    public CardRechargeConfirmListener(CardRechargeActivity activity, PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // proceed() resumes the held request so the system permission prompt can show. Dismissing
        // comes after it so the explanation dialog does not stay open behind the prompt.
        callback.proceed();
        dialog.dismiss();
    }
}
