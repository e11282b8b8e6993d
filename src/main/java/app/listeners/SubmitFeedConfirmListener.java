package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

import vf.b_2;

public class SubmitFeedConfirmListener implements MyDailogBuilder.FeedbackDialogListener {
    public final SubmitFeedActivity activity;
    public final b_2 callback;

    public SubmitFeedConfirmListener(SubmitFeedActivity submitFeedActivity, b_2 request) {
        this.activity = submitFeedActivity;
        this.callback = request;
    }

    /**
     * Runs the stored request callback first and dismisses afterwards, so the callback runs while
     * the dialog is still showing.
     */
    @Override
    public void onConfirm(AlertDialog dialog) {
        callback.a();
        dialog.dismiss();
    }
}
