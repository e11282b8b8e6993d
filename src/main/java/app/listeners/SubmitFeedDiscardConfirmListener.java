/*
 * Positive-button handler that ends the feed-submission screen. When the dialog is confirmed, it
 * calls finish on the stored activity and does nothing else.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class SubmitFeedDiscardConfirmListener implements MyDailogBuilder.PositiveButtonListener {
    public final SubmitFeedActivity activity;

    public SubmitFeedDiscardConfirmListener(SubmitFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        activity.finish();
    }
}
