package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class OneClickLoginDialogListener2 implements MyDailogBuilder.DialogConfirmListener {
    private final OneClickLoginActivity activity;
    private final vf.b_2 listener;

    public OneClickLoginDialogListener2(OneClickLoginActivity activity, vf.b_2 dialogConfirmListener) {
        this.activity = activity;
        this.listener = dialogConfirmListener;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        // The wrapped listener runs first. The dialog is dismissed only after a() returns, and not
        // at all if it throws.
        this.listener.a();
        alertDialog.dismiss();
    }
}
