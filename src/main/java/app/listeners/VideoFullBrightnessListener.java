/*
 * Left-side gesture listener on the full screen player. It lowers the screen brightness and shows
 * the new value in a tip layout while the gesture lasts.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;

public class VideoFullBrightnessListener implements IPolyvOnGestureLeftDownListener{
    public final VideoFullActivity activity;

    public VideoFullBrightnessListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean start, boolean stop) {
        // The tip is shown on the start call and hidden on the stop call; calls in between only
        // update the text and the brightness.
        if (start) {
            VideoFullActivity.getGestureTipLayout(activity).setVisibility(View.VISIBLE);
        }
        // Each call lowers brightness by 5, clamped at 0. For example, 3 becomes -2 and then 0,
        // shown as "0%".
        int brightness = VideoFullActivity.getVideoView(activity).getBrightness(activity) - 5;
        if (brightness < 0) {
            brightness = 0;
        }
        VideoFullActivity.getTipLabelText(activity).setText("亮度");
        VideoFullActivity.getTipValueText(activity).setText(brightness + "%");
        VideoFullActivity.getVideoView(activity).setBrightness(activity, brightness);
        if (stop) {
            VideoFullActivity.getGestureTipLayout(activity).setVisibility(View.GONE);
        }
    }
}
