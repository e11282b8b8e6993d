/*
 * Holds the activity, version name and APK address given at construction, and on confirm starts
 * UpDataService with the last two as extras before closing the dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.service.UpDataService;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * "立即更新" of the update dialog: starts UpDataService with the version name and APK address.
 */
public class UpdateConfirmListener implements MyDailogBuilder.PositiveButtonListener {
    public final Activity activity;
    public final String versionName;
    public final String apkUrl;

    public UpdateConfirmListener(Activity activity, String versionName, String apkUrl) {
        this.activity = activity;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        Intent intent = new Intent(activity, UpDataService.class);
        // The extras are keyed by the literal strings "versionName" and "apkUrl"; whatever reads
        // this intent must use the same keys.
        intent.putExtra("versionName", versionName);
        intent.putExtra("apkUrl", apkUrl);
        activity.startService(intent);
        // The dialog is dismissed only after startService has returned.
        dialog.dismiss();
    }
}
