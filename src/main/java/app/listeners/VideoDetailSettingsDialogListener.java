/*
 * When the dialog's confirm button is pressed, opens SettingActivity for a result with request
 * code 39 and dismisses the dialog. The activity's result handling must match that code.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class VideoDetailSettingsDialogListener implements MyDailogBuilder.PositiveButtonListener {
    public final VideoDetailActivity activity;

    public VideoDetailSettingsDialogListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        //点击去授权，跳转到设置页面

        Intent intent = new Intent(activity.context, SettingActivity.class);
        activity.startActivityForResult(intent, 39);
        dialog.dismiss();
    }
}
