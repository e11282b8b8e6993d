package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class VideoDetailDialogListener implements MyDailogBuilder.NegativeButtonListener {
    public final VideoDetailActivityOld activity;

    public VideoDetailDialogListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        // The delayed task is re-posted only for question states 1 to 5. The dialog closes in
        // every case.
        if (VideoDetailActivityOld.getCountdown(activity) > 0 && VideoDetailActivityOld.getCountdown(activity) <= 5) {
            // post queues the task on the video view's UI thread, so it runs after this click
            // returns.
            VideoDetailActivityOld.getVideoView(activity).post(VideoDetailActivityOld.getDelayedTask(activity));
        }
        dialog.dismiss();
    }
}
