package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

/**
 * "Go to settings" of the download-on-mobile-data dialog: opens the settings screen with request
 * code 39, whose result loads the pending video for download once mobile data is allowed.
 */
public class VideoSettingsDialogListener implements MyDailogBuilder.PositiveButtonListener {

    public final VideoDetailActivity activity;

    public VideoSettingsDialogListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        Intent intent = new Intent(activity.context, SettingActivity.class);
        activity.startActivityForResult(intent, 39);
        dialog.dismiss();
    }
}
