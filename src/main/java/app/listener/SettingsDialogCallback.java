/*
 * Confirm button handler of the mobile-data prompt from VideoOrderCallback: it opens
 * SettingActivity from the exercise fragment and then dismisses the dialog.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class SettingsDialogCallback implements MyDailogBuilder.PositiveButtonListener {

    public final VideoOrderCallback host;

    public SettingsDialogCallback(VideoOrderCallback host) {
        this.host = host;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        Intent intent = new Intent(this.host.fragment.activity, SettingActivity.class);
        this.host.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
