/*
 * Each left-up gesture callback raises the player brightness by 5 and writes the new value to an
 * overlay. The overlay appears when the gesture starts and is hidden when it ends.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;

public class BrightnessGestureListener implements IPolyvOnGestureLeftUpListener {
    public final VideoDetailActivity activity;

    public BrightnessGestureListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean down, boolean up) {
        if (down) {
            activity.layoutChange.setVisibility(View.VISIBLE);
        }
        // The value is capped at 100. Example: a brightness of 97 gives 102, which is cut to 100
        // before it is applied and shown as "100%".
        int currentBrightness = activity.videoview.getBrightness(activity) + 5;
        if (currentBrightness > 100) {
            currentBrightness = 100;
        }
        activity.videoview.setBrightness(activity, currentBrightness);
        activity.tvType.setText("亮度");
        activity.tvValue.setText(currentBrightness + "%");
        if (up) {
            activity.layoutChange.setVisibility(View.GONE);
        }
    }
}
