/*
 * Handles the upward gesture on the right of the video on the homework screen. Each callback
 * raises the video volume by 10, capped at 100, and shows a volume label with the new percent.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;

public class DoHomeworkVolumeUpGestureListener implements IPolyvOnGestureRightUpListener {
    public final DoHomeworkActivity activity;

    public DoHomeworkVolumeUpGestureListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean isShow, boolean isFull) {
        // The bottom layout is shown first when isShow is true and hidden after the update when
        // isFull is true.
        if (isShow) {
            DoHomeworkActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
        }
        int currVolume = DoHomeworkActivity.getVideoView(activity).getVolume() + 10;

        // For example 95 plus 10 gives 105, which is clamped to 100 and shown as 100%.
        if (currVolume > 100) {
            currVolume = 100;
        }
        DoHomeworkActivity.getStatusText(activity).setText("音量");
        DoHomeworkActivity.getHintText(activity).setText(currVolume + "%");
        DoHomeworkActivity.getVideoView(activity).setVolume(currVolume);
        if (isFull) {
            DoHomeworkActivity.getBottomLayout(activity).setVisibility(View.GONE);
        }
    }
}
