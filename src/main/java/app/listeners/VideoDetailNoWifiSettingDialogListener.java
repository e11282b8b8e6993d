/*
 * From the no-Wi-Fi dialog's confirm button, opens the settings screen for a result and then
 * closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class VideoDetailNoWifiSettingDialogListener implements MyDailogBuilder.PositiveButtonListener {

    public final VideoDetailActivity activity;

    public VideoDetailNoWifiSettingDialogListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        Intent intent = new Intent(activity.context, SettingActivity.class);
        // The settings result comes back to the video detail activity under request code 38.
        activity.startActivityForResult(intent, 38);
        dialog.dismiss();
    }
}
