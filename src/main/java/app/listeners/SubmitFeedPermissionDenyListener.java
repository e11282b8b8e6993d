/*
 * Negative-button handler paired with the rationale dialog's confirm listener. Choosing cancel
 * calls cancel on the PermissionsDispatcher request, so no system prompt is shown and the library
 * takes its denied path, and then the dialog is dismissed.
 */
package app.listeners;

import permissions.dispatcher.PermissionRequest;
import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class SubmitFeedPermissionDenyListener implements MyDailogBuilder.NegativeButtonListener {

    public final PermissionRequest dialogCallback;

    public final SubmitFeedActivity activity;

    public SubmitFeedPermissionDenyListener(SubmitFeedActivity activity, PermissionRequest dialogCallback) {
        this.activity = activity;
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        dialogCallback.cancel();
        dialog.dismiss();
    }
}
