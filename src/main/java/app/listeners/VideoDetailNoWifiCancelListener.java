/*
 * Handles the negative button of a dialog on the video detail screen: on cancel it may queue the
 * activity's countdown runnable on the activity's handler, and then it closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class VideoDetailNoWifiCancelListener implements MyDailogBuilder.NegativeButtonListener {
    public final VideoDetailActivity activity;


    public VideoDetailNoWifiCancelListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        // Only video ids 1 through 5 post the delayed runnable. The dialog is dismissed in every
        // case.
        if (VideoDetailActivity.getRemainingCount(activity) > 0 && VideoDetailActivity.getRemainingCount(activity) <= 5) {
            // post queues the runnable with no delay; a remaining count of 3 queues it, while 0 or
            // 6 leave it unqueued.
            VideoDetailActivity.getHandler(activity).post(VideoDetailActivity.getCountdownRunnable(activity));
        }
        dialog.dismiss();
    }
}
