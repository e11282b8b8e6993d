/*
 * Handles a left-side upward swipe on the full-screen player by raising screen brightness five
 * points and showing the new level in the top overlay. The overlay is shown when left is true and
 * hidden when up is true, so one call can both show and hide it.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;

public class BrightnessUpListener implements IPolyvOnGestureLeftUpListener {

    public final VideoFullActivity activity;

    public BrightnessUpListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean left, boolean up) {
        if (left) {
            VideoFullActivity.getTopLayout(this.activity).setVisibility(View.VISIBLE);
        }
        int currentBrightness = VideoFullActivity.getVideoView(this.activity).getBrightness(this.activity);
        int addBright = currentBrightness + 5;
        // The value is capped at 100 and has no lower bound: brightness 97 gives 102, which is
        // clamped to 100.
        addBright = addBright > 100 ? 100 : addBright;
        VideoFullActivity.getTitleText(this.activity).setText("亮度");
        VideoFullActivity.getSubtitleText(this.activity).setText(addBright + "%");
        VideoFullActivity.getVideoView(this.activity).setBrightness(this.activity, addBright);
        if (up) {
            VideoFullActivity.getTopLayout(this.activity).setVisibility(View.GONE);
        }
    }
}
