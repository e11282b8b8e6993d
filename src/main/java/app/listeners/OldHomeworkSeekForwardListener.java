/*
 * Swipe handler for the older homework video screen. Each callback seeks five seconds forward and
 * shows position and duration in the gesture overlay, which appears when up is true and is hidden
 * when end is true.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;

import app.util.DateUtils;

// 向右滑,快进
public class OldHomeworkSeekForwardListener extends IPolyvOnGestureSwipeRightListener {
    public final OldDoHomeworkActivity activity;

    public OldHomeworkSeekForwardListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean up, boolean end) {
        if (up) {
            OldDoHomeworkActivity.getGestureLayout(activity).setVisibility(View.VISIBLE);
        }
        OldDoHomeworkActivity.getVideoView(activity).seekTo(OldDoHomeworkActivity.getVideoView(activity).getCurrentPosition() + 5000);
        OldDoHomeworkActivity.getGestureTitle(activity).setText("快进");
        // The video view reports milliseconds, so each value is divided by 1000 before
        // formatClock; integer division turns 65500 ms into 65 seconds.
        OldDoHomeworkActivity.getGestureValue(activity).setText(DateUtils.formatClock(OldDoHomeworkActivity.getVideoView(activity).getCurrentPosition() / 1000) + "/" + DateUtils.formatClock(OldDoHomeworkActivity.getVideoView(activity).getDuration() / 1000));

        if (end) {
            OldDoHomeworkActivity.getGestureLayout(activity).setVisibility(View.GONE);
        }
    }
}
