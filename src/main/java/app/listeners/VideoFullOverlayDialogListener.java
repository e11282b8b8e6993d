/*
 * When the dialog's confirm button is pressed, opens the system screen for granting
 * draw-over-other-apps permission and dismisses the dialog. The result comes back to the activity
 * under request code 5002.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class VideoFullOverlayDialogListener implements MyDailogBuilder.PositiveButtonListener {
    public final VideoFullActivity activity;

    public VideoFullOverlayDialogListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        //点击去授权，跳转到设置页面

        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        activity.startActivityForResult(intent, 5002);
        dialog.dismiss();
    }
}
