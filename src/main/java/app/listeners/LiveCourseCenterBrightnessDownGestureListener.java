/*
 * Handles each left-side downward gesture callback by lowering the player brightness 5 points,
 * clamped at 0. It shows the result as a percentage in the change overlay and applies it to the
 * player.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;

public class LiveCourseCenterBrightnessDownGestureListener implements IPolyvOnGestureLeftDownListener {

    public final LiveCourseCenterActivity activity;

    public LiveCourseCenterBrightnessDownGestureListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean isShowLayout, boolean isRemoveLayout) {
        // The overlay is shown only on the callback flagged as the start of the gesture. Later
        // callbacks just update the value until isRemoveLayout hides it.
        if (isShowLayout) {
            activity.layoutChange.setVisibility(View.VISIBLE);
        }
        int brightness = activity.ivvVideo.getBrightness(activity) - 5;
        // Example: brightness 3 gives -2, which is clamped to 0, shown as "0%" and set on the
        // player.
        if (brightness < 0) {
            brightness = 0;
        }
        activity.tvType.setText("亮度");
        activity.tvValue.setText(brightness + "%");
        activity.ivvVideo.setBrightness(activity, brightness);

        if (isRemoveLayout) {
            activity.layoutChange.setVisibility(View.GONE);
        }
    }
}
