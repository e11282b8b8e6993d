/*
 * Rewinds the OldDoHomeworkActivity video by five seconds on each left-swipe callback and reports
 * the new position. The list container is shown when a gesture starts and hidden when it ends, so
 * it stays visible while the swipe continues.
 */
package app.listeners;

import android.view.View;

import app.util.DateUtils;
import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;

public class OldHomeworkRewindListener extends IPolyvOnGestureSwipeLeftListener {

    private final OldDoHomeworkActivity activity;

    public OldHomeworkRewindListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean startGesture, boolean endGesture) {
        if (startGesture) {
            OldDoHomeworkActivity.getListContainer(activity).setVisibility(View.VISIBLE);
        }
        // Each callback moves back 5000 ms from the current position, so a long swipe with many
        // callbacks rewinds in repeated five-second steps.
        OldDoHomeworkActivity.getVideoView(activity).seekTo(OldDoHomeworkActivity.getVideoView(activity).getCurrentPosition() - 5 * 1000);
        OldDoHomeworkActivity.getLeftLabel(activity).setText("快退");
        // Positions are milliseconds and are divided by 1000 before formatClock; e.g. 12000 ms
        // rewinds to 7000 ms and the label shows 7 seconds over the duration in seconds.
        OldDoHomeworkActivity.getRightLabel(activity).setText(DateUtils.formatClock(OldDoHomeworkActivity.getVideoView(activity).getCurrentPosition() / 1000) + "/" + DateUtils.formatClock(OldDoHomeworkActivity.getVideoView(activity).getDuration() / 1000));
        if (endGesture) {
            OldDoHomeworkActivity.getListContainer(activity).setVisibility(View.GONE);
        }
    }
}
