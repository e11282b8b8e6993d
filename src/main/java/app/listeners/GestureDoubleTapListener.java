/*
 * Turns the video player's single-tap gesture callbacks into a double-tap check. Each tap shifts
 * the activity's timestamp array left by one and writes the current uptime into the last slot. If
 * the oldest stored tap is no more than 500 ms old, playback toggles; otherwise the media
 * controller is only shown.
 */
package app.listeners;

import android.os.SystemClock;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;

public class GestureDoubleTapListener implements IPolyvOnGestureClickListener {
    public final VideoFullActivity activity;

    public GestureDoubleTapListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    /**
     * 单击后的回调，两次点击间隔不超过500毫秒时视为双击
     */
    @Override
    public void callback(boolean portrait, boolean param) {
        // Drops the oldest timestamp in place. The array belongs to the activity, so its contents
        // last between taps. With two slots, taps at 1000 and 1300 ms leave [1000, 1300], and
        // since 1000 >= 1300 - 500, the second tap toggles.
        System.arraycopy(VideoFullActivity.getGestureTimestamps(activity), 1, VideoFullActivity.getGestureTimestamps(activity), 0, VideoFullActivity.getGestureTimestamps(activity).length - 1);
        VideoFullActivity.getGestureTimestamps(activity)[VideoFullActivity.getGestureTimestamps(activity).length - 1] = SystemClock.uptimeMillis();
        if (VideoFullActivity.getGestureTimestamps(activity)[0] >= (SystemClock.uptimeMillis() - 500)) {
            VideoFullActivity.getMediaController(activity).togglePlayPause();
            // After a toggle the controller stays up for 3000 ms, while the else branch calls
            // show() with no duration.
            VideoFullActivity.getMediaController(activity).show(3000);
        } else {
           VideoFullActivity.getMediaController(activity).show();
        }
    }
}
