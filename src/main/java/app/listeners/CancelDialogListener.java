/*
 * Negative-button handler for a permission rationale dialog. Pressing the button cancels the
 * pending PermissionRequest and then dismisses the dialog.
 */
package app.listeners;

import permissions.dispatcher.PermissionRequest;
import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class CancelDialogListener implements MyDailogBuilder.NegativeButtonListener {
    public final PermissionRequest canceler;
    public final VideoDetailActivity activity;

    public CancelDialogListener(VideoDetailActivity activity, PermissionRequest canceler) {
        this.activity = activity;
        this.canceler = canceler;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        // The request is cancelled before the dialog closes. The stored activity is not used here.
        canceler.cancel();
        dialog.dismiss();
    }
}
