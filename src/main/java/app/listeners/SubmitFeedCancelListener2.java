package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class SubmitFeedCancelListener2 implements MyDailogBuilder.FeedbackDialogListener {
    public final SubmitFeedActivity activity;

    public SubmitFeedCancelListener2(SubmitFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // Confirming this dialog closes the feedback screen; the dialog is not dismissed first.
        activity.finish();
    }
}
