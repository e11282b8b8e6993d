/*
 * Handles each left-side upward gesture callback by raising the player brightness 5 points, capped
 * at 100. It shows the value in the change overlay, opened when isStart is set and closed when
 * isEnd is set.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;

/**
 * ================================================
 * 视频亮度手势监听器
 * ================================================
 */
public class LiveCourseCenterBrightnessUpGestureListener implements IPolyvOnGestureLeftUpListener {

    public final LiveCourseCenterActivity activity;

    public LiveCourseCenterBrightnessUpGestureListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean isStart, boolean isEnd) {

        if (isStart) {
            activity.layoutChange.setVisibility(View.VISIBLE);
        }

        // Each callback adds 5 to the brightness the player reports now, so a long swipe raises it
        // step by step.
        int currentBrightness = activity.ivvVideo.getBrightness(activity) + 5;

        // Example: brightness 98 gives 103, which is capped to 100 and shown as "100%".
        if (currentBrightness > 100) {
            currentBrightness = 100;
        }

        activity.tvType.setText("亮度");
        activity.tvValue.setText(currentBrightness + "%");

        activity.ivvVideo.setBrightness(activity, currentBrightness);

        // The overlay is hidden on the final callback, after the value has been applied.
        if (isEnd) {
            activity.layoutChange.setVisibility(View.GONE);
        }
    }
}
