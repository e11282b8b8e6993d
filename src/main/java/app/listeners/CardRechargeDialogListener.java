package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class CardRechargeDialogListener implements MyDailogBuilder.ConfirmDialogListener {
    public final CardRechargeActivity activity;
    public final vf.b_2 loader;

    public CardRechargeDialogListener(CardRechargeActivity activity, vf.b_2 loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public void onClick(AlertDialog dialog) {
        // Confirming cancels the loader given at construction, then closes the dialog.
        loader.cancel();
        dialog.dismiss();
    }
}
