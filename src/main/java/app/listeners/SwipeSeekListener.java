/*
 * Turns right swipes on the video into fast-forward: each swipe step adds five seconds to a
 * pending seek position shown in an overlay, and releasing seeks the player there. seekPosition on
 * the activity holds that pending target, with 0 meaning no swipe is in progress.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;

import app.util.TimeFormatter;

public class SwipeSeekListener extends IPolyvOnGestureSwipeRightListener {
    public final VideoDetailActivity activity;

    public SwipeSeekListener(VideoDetailActivity videoDetailActivity) {
        activity = videoDetailActivity;
    }

    @Override
    public void callback(boolean moveActionDone, boolean moveActionDown) {
        if (moveActionDone) {
            activity.layoutChange.setVisibility(View.VISIBLE);
            // The start point is taken from the player only when no target is pending, so later
            // steps build on the first captured value.
            if (VideoDetailActivity.getSeekPosition(activity) == 0) {
                VideoDetailActivity.setSeekPosition(activity, activity.videoview.getCurrentPosition());
            }
        }
        if (moveActionDown) {
            activity.layoutChange.setVisibility(View.GONE);
            // If the steps pushed the target to the very end, it is pulled back five seconds; for
            // a 60000 ms video the seek goes to 55000.
            if (VideoDetailActivity.getSeekPosition(activity) == activity.videoview.getDuration()) {//如果快进到了结尾，就减5s
                VideoDetailActivity.setSeekPosition(activity, activity.videoview.getDuration() - 5 * 1000);
            }
            activity.videoview.seekTo(VideoDetailActivity.getSeekPosition(activity));
            if (VideoDetailActivity.getDanmuFragment(activity) != null) {
                VideoDetailActivity.getDanmuFragment(activity).seekDanmu();
            }
            // A video that has already completed is started again after the seek, and the
            // danmu fragment is told.
            if (activity.videoview.isCompletedState()) {
                activity.videoview.start();
                if (VideoDetailActivity.getDanmuFragment(activity) != null) {
                    VideoDetailActivity.getDanmuFragment(activity).resume();
                }
            }
            // Clearing the value to 0 lets the next swipe capture a fresh starting point.
            VideoDetailActivity.setSeekPosition(activity, 0);
        } else {
            // Starting at 30000 ms, one step gives 35000, and the value is then capped at the
            // duration. Milliseconds are divided by 1000 before formatting.
            VideoDetailActivity.setSeekPosition(activity, VideoDetailActivity.getSeekPosition(activity) + 5 * 1000);
            activity.tvType.setText("快进");
            if (VideoDetailActivity.getSeekPosition(activity) > activity.videoview.getDuration()) {
                VideoDetailActivity.setSeekPosition(activity, activity.videoview.getDuration());
            }
            String mDuration = TimeFormatter.formatDuration(activity.videoview.getDuration() / 1000);//总时长
            String mPlayTime = TimeFormatter.formatDuration(VideoDetailActivity.getSeekPosition(activity) / 1000);//快进到的位置

            activity.tvValue.setText(mPlayTime + "/" + mDuration);
        }
    }
}
