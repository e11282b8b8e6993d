package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class SubmitFeedDialogListener implements MyDailogBuilder.DialogConfirmCallback {
    public final SubmitFeedActivity activity;
    public final vf.b_2 canceller;

    public SubmitFeedDialogListener(SubmitFeedActivity activity, vf.b_2 canceller) {
        this.activity = activity;
        this.canceller = canceller;
    }

    @Override
    public void onClick(AlertDialog dialog) {
        // cancel runs first; the dialog is dismissed only after cancel returns.
        canceller.cancel();
        dialog.dismiss();
    }
}
