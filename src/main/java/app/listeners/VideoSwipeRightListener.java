/*
 * Turns right-swipe gestures on the old video detail screen into fast-forward seeking. During the
 * swipe, each callback without start adds 5000 ms to a seek position held in the activity, capped
 * at the duration, and shows it in the gesture hint. When start arrives, the hint is hidden, the
 * video and danmu seek to that position, and the position is reset to 0.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;

import app.util.DateUtils;

/**
 * 向右滑动监听
 */
public class VideoSwipeRightListener extends IPolyvOnGestureSwipeRightListener {

    public final VideoDetailActivityOld activity;

    public VideoSwipeRightListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean changeProgress, boolean start) {
        if (changeProgress) {
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.VISIBLE);
            // A seek position of 0 marks that no swipe is in progress, so the first progress
            // callback starts from the current playback position.
            if (VideoDetailActivityOld.getSeekPosition(activity) == 0) {
                VideoDetailActivityOld.setSeekPosition(activity,
                        VideoDetailActivityOld.getVideoView(activity).getCurrentPosition());
            }
        }
        if (start) {
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.GONE);
            // A seek clamped to the very end is pulled back 5000 ms; for example, with duration
            // 60000 it seeks to 55000 instead.
            if (VideoDetailActivityOld.getSeekPosition(activity) == VideoDetailActivityOld.getVideoView(activity).getDuration()) {
                VideoDetailActivityOld.setSeekPosition(activity,
                        VideoDetailActivityOld.getVideoView(activity).getDuration() - 5000);
            }
            VideoDetailActivityOld.getVideoView(activity).seekTo(VideoDetailActivityOld.getSeekPosition(activity));
            VideoDetailActivityOld.getDanmuFragment(activity).seekDanmu();
            // If playback had already completed, it restarts and the danmu fragment is told.
            if (VideoDetailActivityOld.getVideoView(activity).isCompletedState()) {
                VideoDetailActivityOld.getVideoView(activity).start();
                VideoDetailActivityOld.getDanmuFragment(activity).resume();
            }
            // The position is reset to 0 so the next swipe starts again from the playback
            // position.
            VideoDetailActivityOld.setSeekPosition(activity, 0);
        } else {
            // For example, from position 58000 with duration 60000, one step gives 63000, which is
            // capped to 60000.
            VideoDetailActivityOld.setSeekPosition(activity, VideoDetailActivityOld.getSeekPosition(activity) + 5000);
            VideoDetailActivityOld.getGestureHintTitle(activity).setText("快进");
            if (VideoDetailActivityOld.getSeekPosition(activity) > VideoDetailActivityOld.getVideoView(activity).getDuration()) {
                VideoDetailActivityOld.setSeekPosition(activity,
                        VideoDetailActivityOld.getVideoView(activity).getDuration());
            }
            // Positions are in milliseconds and are divided by 1000 before formatClock.
            VideoDetailActivityOld.getGestureHintValue(activity).setText(DateUtils.formatClock(
                    VideoDetailActivityOld.getSeekPosition(activity) / 1000) + "/" +
                    DateUtils.formatClock(VideoDetailActivityOld.getVideoView(activity).getDuration() / 1000));
        }
    }
}
