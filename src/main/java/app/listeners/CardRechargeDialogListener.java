package app.listeners;

import permissions.dispatcher.PermissionRequest;
import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class CardRechargeDialogListener implements MyDailogBuilder.ConfirmDialogListener {
    public final CardRechargeActivity activity;
    public final PermissionRequest loader;

    public CardRechargeDialogListener(CardRechargeActivity activity, PermissionRequest loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        // Confirming cancels the loader given at construction, then closes the dialog.
        loader.cancel();
        dialog.dismiss();
    }
}
