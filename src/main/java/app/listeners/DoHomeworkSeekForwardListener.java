/*
 * Swipe gesture handler for the homework video that jumps five seconds forward on each callback.
 * It seeks the activity's video view, refreshes the controller's progress bars, and restarts
 * playback if the view reports the completed state. It then shows the new position over the total
 * duration in the gesture overlay.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;

public class DoHomeworkSeekForwardListener extends IPolyvOnGestureSwipeRightListener {
    public final DoHomeworkActivity activity;

    public DoHomeworkSeekForwardListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean up, boolean end) {
        // The overlay is shown when up is true and hidden when end is true; the calls in between
        // only update its text.
        if (up) {
            DoHomeworkActivity.getGestureLayout(activity).setVisibility(View.VISIBLE);
        }
        DoHomeworkActivity.getVideoView(activity).seekTo(DoHomeworkActivity.getVideoView(activity).getCurrentPosition() + 5000);
        DoHomeworkActivity.getMediaController(activity).updateProgressBars();
        // Restarting a completed video keeps playback going after the seek, and updatePlayState
        // brings the controller's play state into line.
        if (DoHomeworkActivity.getVideoView(activity).isCompletedState()) {
            DoHomeworkActivity.getVideoView(activity).start();
            DoHomeworkActivity.getMediaController(activity).updatePlayState();
        }
        DoHomeworkActivity.getGestureTitle(activity).setText("快进");
        DoHomeworkActivity.getGestureValue(activity).setText(DoHomeworkActivity.formatTime(DoHomeworkActivity.getVideoView(activity).getCurrentPosition()) + "/" + DoHomeworkActivity.formatTime(DoHomeworkActivity.getVideoView(activity).getDuration()));

        if (end) {
            DoHomeworkActivity.getGestureLayout(activity).setVisibility(View.GONE);
        }
    }
}
