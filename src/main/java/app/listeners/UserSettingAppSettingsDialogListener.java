/*
 * Confirm handler for a user-settings dialog. It builds a package: URI from the name of the
 * activity's context package, starts the system app-details settings activity with that URI, and
 * then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * Dialog button listener that opens the app details settings page.
 */
public class UserSettingAppSettingsDialogListener implements MyDailogBuilder.PositiveButtonListener{

    public final UserSettingActivity activity;

    public UserSettingAppSettingsDialogListener(UserSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog alertDialog){
        Uri packageURI = Uri.parse("package:" + activity.context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
        // The dismissal comes after startActivity, so the dialog is already gone when the user
        // comes back from the settings page.
        activity.startActivity(intent);
        alertDialog.dismiss();
    }
}
