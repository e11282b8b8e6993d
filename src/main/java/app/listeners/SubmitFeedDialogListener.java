/*
 * Negative-button handler for a MyDailogBuilder dialog on the feedback screen that cancels the
 * held PermissionRequest and then dismisses the dialog.
 */
package app.listeners;

import permissions.dispatcher.PermissionRequest;
import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class SubmitFeedDialogListener implements MyDailogBuilder.NegativeButtonListener {
    public final SubmitFeedActivity activity;
    public final PermissionRequest canceller;

    public SubmitFeedDialogListener(SubmitFeedActivity activity, PermissionRequest canceller) {
        this.activity = activity;
        this.canceller = canceller;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        // The request is cancelled before the dialog closes, so the cancel happens even though the
        // dialog disappears.
        canceller.cancel();
        dialog.dismiss();
    }
}
