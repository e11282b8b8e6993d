/*
 * Positive-button handler for a MyDailogBuilder dialog: it opens the system app-details settings
 * screen for this app and then dismisses the dialog.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class PermissionSettingsListener implements MyDailogBuilder.PositiveButtonListener {
    public final MajiaIndexFragment fragment;

    public PermissionSettingsListener(MajiaIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // The package: scheme with the app's own package name picks which app's settings page
        // opens.
        Uri packageURI = Uri.parse("package:" + fragment.context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        fragment.startActivity(intent);
        dialog.dismiss();
    }
}
