/*
 * Gesture callback for a left-side upward swipe on the video player. Each call raises brightness
 * by 5, capped at 100, applies it through the video view, and shows the value in the hint panel.
 * The panel appears at touch start and hides at touch end.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;

/**
 * 视频亮度调节回调
 */
public class VideoBrightnessGestureListener implements IPolyvOnGestureLeftUpListener {
    private final VideoDetailActivityOld activity;

    public VideoBrightnessGestureListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean touchStart, boolean touchEnd) {
        if (touchStart) {
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.VISIBLE);
        }

        // 当前亮度
        int brightness = VideoDetailActivityOld.getVideoView(activity).getBrightness(activity) + 5;
        if (brightness > 100) {
            brightness = 100;
        }
        // 调整亮度
        VideoDetailActivityOld.getVideoView(activity).setBrightness(activity, brightness);

        // 亮度值
        VideoDetailActivityOld.getGestureHintTitle(activity).setText("亮度");
        VideoDetailActivityOld.getGestureHintValue(activity).setText(brightness + "%");

        if (touchEnd) {
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.GONE);
        }
    }
}
