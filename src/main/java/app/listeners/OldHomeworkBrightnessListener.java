/*
 * Raises the older homework video's brightness by 5 for each left-side upward gesture callback. It
 * uses the video view's brightness getter and setter without the activity argument and writes the
 * caption and percentage into the left and right labels. The list container is shown while a video
 * plays and hidden when movePosition is true.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;

public class OldHomeworkBrightnessListener implements IPolyvOnGestureLeftUpListener {
    public final OldDoHomeworkActivity activity;

    public OldHomeworkBrightnessListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean isVideoPlay, boolean movePosition) {
        Log.d("666666",String.format("LeftUp %b %b brightness %d", isVideoPlay, movePosition, OldDoHomeworkActivity.getVideoView(activity).getBrightness()));
        if (isVideoPlay) {
            OldDoHomeworkActivity.getListContainer(activity).setVisibility(View.VISIBLE);
        }
        // For example, 98 + 5 = 103 is clamped to 100. Values below 0 are not checked.
        int brightness = OldDoHomeworkActivity.getVideoView(activity).getBrightness() + 5;
        if (brightness > 100) {
            brightness = 100;
        }
        OldDoHomeworkActivity.getLeftLabel(activity).setText("亮度");
        OldDoHomeworkActivity.getRightLabel(activity).setText(brightness + "%");
        OldDoHomeworkActivity.getVideoView(activity).setBrightness(brightness);
        if (movePosition) {
            OldDoHomeworkActivity.getListContainer(activity).setVisibility(View.GONE);
        }
    }
}
