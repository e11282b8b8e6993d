/*
 * Positive-button handler for a dialog on the feed-submission screen: it opens the system
 * app-details settings page for this package and then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class SubmitFeedAppSettingsDialogListener implements MyDailogBuilder.PositiveButtonListener {

    private final SubmitFeedActivity activity;

    public SubmitFeedAppSettingsDialogListener(SubmitFeedActivity act) {
        this.activity = act;
    }

    @Override
    public void onConfirm(AlertDialog dlg) {
        // ACTION_APPLICATION_DETAILS_SETTINGS picks the app to show from a package: URI, so the
        // package name comes from the activity's context.
        Uri packageURI = Uri.parse("package:" + activity.context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        activity.startActivity(intent);
        dlg.dismiss();
    }
}
