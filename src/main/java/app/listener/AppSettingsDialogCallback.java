/*
 * Handles the confirm button of a dialog shown by the mine fragment: it opens the system
 * app-details settings screen for this app's own package, then dismisses the dialog.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class AppSettingsDialogCallback implements MyDailogBuilder.PositiveButtonListener {

    public final MajiaMineFragment fragment;

    public AppSettingsDialogCallback(MajiaMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // The "package:" scheme URI is what the app-details settings action uses to pick which
        // app's page to show.
        Uri packageURI = Uri.parse("package:" + this.fragment.activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        this.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
