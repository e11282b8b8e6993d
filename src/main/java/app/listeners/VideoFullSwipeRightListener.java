/*
 * Implements swipe-right fast forward for the full-screen player. The target position is kept in
 * the activity's lastPosition, where 0 means no swipe is in progress. Start shows the top overlay
 * and captures the current position. Each non-final event moves the target 5 seconds ahead, capped
 * at the duration, and displays it. The end event seeks there, syncs the danmu and restarts a
 * completed video.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;

import app.util.DateUtils;

    public class VideoFullSwipeRightListener extends IPolyvOnGestureSwipeRightListener {
        public final VideoFullActivity activity;
        public VideoFullSwipeRightListener(VideoFullActivity activity) {
            this.activity = activity;
        }
        @Override
        public void callback(boolean start, boolean end) {
            if (start) {
                VideoFullActivity.getTopLayout(activity).setVisibility(View.VISIBLE);
                // The position is captured only when lastPosition is still 0, which the end step
                // restores after each swipe.
                if (VideoFullActivity.getLastPosition(activity) == 0) {
                    VideoFullActivity.setLastPosition(activity, VideoFullActivity.getVideoView(activity).getCurrentPosition());
                }
            }
            if (end) {
                VideoFullActivity.getTopLayout(activity).setVisibility(View.GONE);
                // A target at the very end is pulled back 5 seconds, e.g. in a 60000 ms video it
                // seeks to 55000 instead.
                if (VideoFullActivity.getLastPosition(activity) == VideoFullActivity.getVideoView(activity).getDuration()) {
                    VideoFullActivity.setLastPosition(activity, VideoFullActivity.getVideoView(activity).getDuration() - 5000);
                }
                VideoFullActivity.getVideoView(activity).seekTo(VideoFullActivity.getLastPosition(activity));
                if (VideoFullActivity.getDanmuFragment(activity) != null) {
                    VideoFullActivity.getDanmuFragment(activity).seekDanmu();
                }
                if (VideoFullActivity.getVideoView(activity).isCompletedState()) {
                    VideoFullActivity.getVideoView(activity).start();
                    if (VideoFullActivity.getDanmuFragment(activity) != null) {
                        VideoFullActivity.getDanmuFragment(activity).resume();
                    }
                }
                // This reset lets the next swipe start from the player's live position.
                VideoFullActivity.setLastPosition(activity, 0);
            } else {
                VideoFullActivity.setLastPosition(activity, VideoFullActivity.getLastPosition(activity) + 5000);
                VideoFullActivity.getTitleText(activity).setText("快进");
                // This caps the target, e.g. 58000 + 5000 in a 60000 ms video gives 60000.
                if (VideoFullActivity.getLastPosition(activity) > VideoFullActivity.getVideoView(activity).getDuration()) {
                    VideoFullActivity.setLastPosition(activity, VideoFullActivity.getVideoView(activity).getDuration());
                }
                VideoFullActivity.getSubtitleText(activity).setText(DateUtils.formatClock((VideoFullActivity.getLastPosition(activity)) / 1000) + "/" + DateUtils.formatClock(VideoFullActivity.getVideoView(activity).getDuration() / 1000));
            }
        }
    }
