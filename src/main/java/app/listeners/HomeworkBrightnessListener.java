/*
 * Raises the homework video's brightness by one step for each left-side upward gesture callback
 * and shows the new level in the status and hint texts. The bottom layout is made visible when a
 * video is playing and hidden whenever the callback reports movePosition as true.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;

public class HomeworkBrightnessListener implements IPolyvOnGestureLeftUpListener {
    public final DoHomeworkActivity activity;

    public HomeworkBrightnessListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean isVideoPlay, boolean movePosition) {
        Log.d("666666",String.format("LeftUp %b %b brightness %d", isVideoPlay, movePosition, DoHomeworkActivity.getVideoView(activity).getBrightness()));
        if (isVideoPlay) {
            DoHomeworkActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
        }
        // Steps by 5 and caps at 100. For example, 97 becomes 102 and is clamped to 100. No lower
        // bound is applied.
        int brightness = DoHomeworkActivity.getVideoView(activity).getBrightness(activity) + 5;
        if (brightness > 100) {
            brightness = 100;
        }
        DoHomeworkActivity.getStatusText(activity).setText("亮度");
        DoHomeworkActivity.getHintText(activity).setText(brightness + "%");
        DoHomeworkActivity.getVideoView(activity).setBrightness(activity, brightness);
        if (movePosition) {
            DoHomeworkActivity.getBottomLayout(activity).setVisibility(View.GONE);
        }
    }
}
