/*
 * Left-swipe rewind gesture for the full-screen video. At the start of a swipe the overlay is
 * shown and, if none is pending, the current position is saved. Each callback that is not the last
 * moves the pending position back 5 seconds, never below 0, and shows it against the duration. The
 * last callback hides the overlay, seeks to the pending position, resyncs the danmu fragment and
 * restarts playback if it had completed.
 */
package app.listeners;

import android.view.View;

import app.util.DateUtils;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;

/**
 * 滑动快退监听
 */
public class SeekGestureListener extends IPolyvOnGestureSwipeLeftListener {
    public final VideoFullActivity activity;

    public SeekGestureListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean first, boolean end) {
        if (first) {
            VideoFullActivity.getTopLayout(activity).setVisibility(View.VISIBLE);
            // A lastPosition of 0 stands for no pending swipe, so the player position is read only
            // once per swipe.
            if (VideoFullActivity.getLastPosition(activity) == 0) VideoFullActivity.setLastPosition(activity, VideoFullActivity.getVideoView(activity).getCurrentPosition());
        }
        if (end) {
            VideoFullActivity.getTopLayout(activity).setVisibility(View.GONE);
            VideoFullActivity.getVideoView(activity).seekTo(VideoFullActivity.getLastPosition(activity));
            if (VideoFullActivity.getDanmuFragment(activity) != null) {
                VideoFullActivity.getDanmuFragment(activity).syncWithVideo();
            }
            if (VideoFullActivity.getVideoView(activity).isCompletedState()) {
                VideoFullActivity.getVideoView(activity).start();
                if (VideoFullActivity.getDanmuFragment(activity) != null) {
                    VideoFullActivity.getDanmuFragment(activity).resume();
                }
            }
            // Resetting to 0 ends the swipe, so the next swipe reads the player position afresh.
            VideoFullActivity.setLastPosition(activity, 0);
        } else {
            // This branch also runs on the first callback unless it is also the last; from 12000
            // ms, three such callbacks give 7000, 2000 and then -3000, which is clamped to 0.
            VideoFullActivity.setLastPosition(activity, VideoFullActivity.getLastPosition(activity) - 5000);
            VideoFullActivity.getTitleText(activity).setText("快退");
            if (VideoFullActivity.getLastPosition(activity) < 0) VideoFullActivity.setLastPosition(activity, 0);
            // Positions are in milliseconds; dividing by 1000 gives the whole seconds passed to
            // formatClock.
            VideoFullActivity.getSubtitleText(activity).setText(DateUtils.formatClock(VideoFullActivity.getLastPosition(activity) / 1000)
                    + "/" + DateUtils.formatClock(VideoFullActivity.getVideoView(activity).getDuration() / 1000));
        }
    }
}
