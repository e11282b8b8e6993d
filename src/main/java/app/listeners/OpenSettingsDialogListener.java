/*
 * Confirm action for a dialog in the full-screen video player: it opens the settings screen for a
 * result and then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class OpenSettingsDialogListener implements MyDailogBuilder.PositiveButtonListener {
    public final VideoFullActivity activity;
    public OpenSettingsDialogListener(VideoFullActivity activity){
        this.activity=activity;
    }
    @Override
    public void onConfirm(AlertDialog dialog) {
        Intent toSetting = new Intent(activity, SettingActivity.class);
        // Request code 38 is the value the activity's result handling must match to know the
        // return came from settings.
        activity.startActivityForResult(toSetting, 38);
        dialog.dismiss();
    }
}
