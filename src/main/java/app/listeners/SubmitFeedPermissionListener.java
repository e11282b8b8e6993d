/*
 * Confirm handler that opens this app's system details settings page, where permissions can be
 * granted by hand, and then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class SubmitFeedPermissionListener implements MyDailogBuilder.PositiveButtonListener {
    public final SubmitFeedActivity activity;

    public SubmitFeedPermissionListener(SubmitFeedActivity submitFeedActivity) {
        this.activity = submitFeedActivity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // The package: URI selects this app's own details page rather than a general settings
        // list.
        Uri packageURI = Uri.parse("package:" + activity.context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
