/*
 * Handles the confirm button of a dialog by opening this app's system details settings page and
 * then closing the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class AppSettingsDialogListener implements MyDailogBuilder.PositiveButtonListener {
    public final VideoDetailActivity activity;

    public AppSettingsDialogListener(VideoDetailActivity videoDetailActivity) {
        activity = videoDetailActivity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // The "package:" scheme plus the package name is the URI form the app details settings
        // action uses to pick which app to show.
        Uri packageURI = Uri.parse("package:" + activity.context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
