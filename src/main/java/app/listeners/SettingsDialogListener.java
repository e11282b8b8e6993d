package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * "前往设置" of the mobile-data prompt: opens the settings screen (mobile-data switch) for result
 * 38, on which the live screen tries to play again.
 */
public class SettingsDialogListener implements MyDailogBuilder.PositiveButtonListener {
    public final LiveCourseCenterActivity activity;

    public SettingsDialogListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        activity.startActivityForResult(new Intent(activity, SettingActivity.class), 38);
        dialog.dismiss();
    }
}
