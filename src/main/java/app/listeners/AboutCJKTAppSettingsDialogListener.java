/*
 * Confirm action of a dialog on the about screen: it opens the system app-details settings page
 * for this app, then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valrira.hpcalligraphy.activity.AboutCJKTActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * 应用设置弹窗监听
 */
public class AboutCJKTAppSettingsDialogListener implements MyDailogBuilder.PositiveButtonListener {
    public final AboutCJKTActivity activity;

    public AboutCJKTAppSettingsDialogListener(AboutCJKTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // The "package:" URI with this app's package name tells
        // ACTION_APPLICATION_DETAILS_SETTINGS which app's page to open.
        Uri packageURI = Uri.parse("package:" + activity.context.getPackageName());
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        activity.startActivity(localIntent);
        dialog.dismiss();
    }
}
