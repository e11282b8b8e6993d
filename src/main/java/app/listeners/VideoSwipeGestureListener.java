/*
 * Turns leftward swipes on VideoDetailActivity's video view into a rewind. While the swipe runs,
 * the activity's pending seek position drops by five seconds per callback, and the overlay shows
 * it against the total duration. When the swipe ends, the player seeks to that position, the danmu
 * fragment is kept in step, playback restarts if it had completed, and the pending position is
 * cleared to 0.
 */
package app.listeners;

import android.view.View;

import app.util.TimeFormatter;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;

public class VideoSwipeGestureListener extends IPolyvOnGestureSwipeLeftListener {
    public final VideoDetailActivity activity;

    public VideoSwipeGestureListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean begin, boolean end) {
        if (begin) {
            activity.layoutChange.setVisibility(View.VISIBLE);
            // A pending position of 0 means none is set, so only then is the player's current
            // position taken as the starting point.
            if (VideoDetailActivity.getSeekPosition(activity) == 0) {
                VideoDetailActivity.setSeekPosition(activity, activity.videoview.getCurrentPosition());
            }
        }

        // If begin and end arrive together, the player seeks back to the position just captured,
        // and no rewind step is applied.
        if (end) {
            activity.layoutChange.setVisibility(View.GONE);
            activity.videoview.seekTo(VideoDetailActivity.getSeekPosition(activity));
            if (VideoDetailActivity.getDanmuFragment(activity) != null) {
                VideoDetailActivity.getDanmuFragment(activity).seekDanmu();
            }
            if (activity.videoview.isCompletedState()) {
                activity.videoview.start();
                if (VideoDetailActivity.getDanmuFragment(activity) != null) {
                    VideoDetailActivity.getDanmuFragment(activity).resume();
                }
            }
            // Clearing to 0 after seeking lets the next swipe start from the live playback
            // position.
            VideoDetailActivity.setSeekPosition(activity, 0);
        } else {
            // Each swipe step rewinds by five seconds
            VideoDetailActivity.setSeekPosition(activity, VideoDetailActivity.getSeekPosition(activity) - 5 * 1000);
            activity.tvType.setText("快退");
            // Example: starting at 12000 ms, the steps give 7000 and then 2000; the next step
            // gives -3000, which is clamped to 0, so the overlay shows zero time over the
            // duration.
            if (VideoDetailActivity.getSeekPosition(activity) < 0) {
                VideoDetailActivity.setSeekPosition(activity, 0);
            }
            // Dividing by 1000 turns milliseconds into whole seconds for
            // TimeFormatter.formatDuration, dropping any remainder.
            activity.tvValue.setText(TimeFormatter.formatDuration(VideoDetailActivity.getSeekPosition(activity) / 1000) + "/"
                    + TimeFormatter.formatDuration(activity.videoview.getDuration() / 1000));
        }
    }
}
