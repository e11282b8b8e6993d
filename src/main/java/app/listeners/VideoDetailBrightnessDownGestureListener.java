/*
 * Polyv left-side downward gesture handler that lowers screen brightness. Each callback lowers the
 * player's brightness by 5, clamps it at 0 and shows the value in an overlay. The overlay is made
 * visible when start is true and hidden when end is true.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;

public class VideoDetailBrightnessDownGestureListener implements IPolyvOnGestureLeftDownListener {
    public final VideoDetailActivity activity;

    public VideoDetailBrightnessDownGestureListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void callback(boolean start, boolean end) {
        if (start) {
            activity.layoutChange.setVisibility(View.VISIBLE);
        }
        // Example: a brightness of 3 gives -2, which is clamped to 0 and shown as "0%".
        int value = activity.videoview.getBrightness(activity) - 5;
        if (value < 0) {
            value = 0;
        }
        activity.videoview.setBrightness(activity, value);
        activity.tvType.setText("亮度");
        activity.tvValue.setText(value + "%");
        if (end) {
            activity.layoutChange.setVisibility(View.GONE);
        }
    }
}
