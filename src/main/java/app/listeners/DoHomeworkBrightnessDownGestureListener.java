/*
 * Handles the downward gesture on the left of the video on the homework screen. Each callback
 * lowers the video view's brightness by 5, clamped at 0, and shows a brightness label with the new
 * percent in the bottom layout.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;

public class DoHomeworkBrightnessDownGestureListener implements IPolyvOnGestureLeftDownListener {
    public final DoHomeworkActivity activity;
    public DoHomeworkBrightnessDownGestureListener(DoHomeworkActivity activity) { this.activity = activity; }
    @Override public void callback(boolean isKeepShowing, boolean isShow) {
        // The bottom layout is shown first when isKeepShowing is true and hidden after the update
        // when isShow is true.
        if (isKeepShowing) DoHomeworkActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
        int currentBrightness = DoHomeworkActivity.getVideoView(activity).getBrightness(activity);
        // A step of 5 per callback, e.g. 3 gives -2, which is clamped to 0 and shown as 0%.
        int nowBrightness = currentBrightness - 5;
        if (nowBrightness < 0) nowBrightness = 0;
        DoHomeworkActivity.getStatusText(activity).setText("亮度");
        DoHomeworkActivity.getHintText(activity).setText(nowBrightness + "%");
        DoHomeworkActivity.getVideoView(activity).setBrightness(activity, nowBrightness);
        if (isShow) DoHomeworkActivity.getBottomLayout(activity).setVisibility(View.GONE);
    }
}
