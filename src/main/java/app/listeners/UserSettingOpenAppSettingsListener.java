/*
 * Positive-button handler on the user-settings screen. It builds a package: URI from the context's
 * package name, starts ACTION_APPLICATION_DETAILS_SETTINGS with it, and then dismisses the dialog
 * that was shown.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * 跳转应用详情设置页的回调。
 */
public class UserSettingOpenAppSettingsListener implements MyDailogBuilder.PositiveButtonListener {

    public final UserSettingActivity activity;

    public UserSettingOpenAppSettingsListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // The details page uses the package in this URI to choose which app to show, so it must be
        // this app's own package name.
        Uri uri = Uri.parse("package:" + activity.context.getPackageName());
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        activity.startActivity(localIntent);
        dialog.dismiss();
    }
}
