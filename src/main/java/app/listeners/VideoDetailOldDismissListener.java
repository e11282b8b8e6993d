/*
 * Resumes the countdown when a dialog on the old video detail screen is dismissed, but only while
 * the count is between 1 and 5 inclusive.
 */
package app.listeners;

import android.content.DialogInterface;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoDetailOldDismissListener implements DialogInterface.OnDismissListener {
    public final VideoDetailActivityOld activity;

    public VideoDetailOldDismissListener(VideoDetailActivityOld videoDetailActivityOld) {
        this.activity = videoDetailActivityOld;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Example: a count of 3 posts the countdown task again; a count of 0 or 6 posts nothing.
        if(VideoDetailActivityOld.getCountdown(this.activity) > 0 && VideoDetailActivityOld.getCountdown(this.activity) <= 5) {
            VideoDetailActivityOld.getUiHandler(this.activity).post(VideoDetailActivityOld.getCountdownTask(this.activity));
        }
    }
}
