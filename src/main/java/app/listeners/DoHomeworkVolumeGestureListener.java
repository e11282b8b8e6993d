/*
 * Lowers the video volume in steps of 10 each time the gesture reports, showing the level in the
 * bottom layout during the gesture and hiding that layout when the gesture ends.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;

public class DoHomeworkVolumeGestureListener implements IPolyvOnGestureRightDownListener {
    public final DoHomeworkActivity activity;

    public DoHomeworkVolumeGestureListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean down, boolean end) {
        if (down) {
            DoHomeworkActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
        }
        // Each callback lowers the volume by 10 and clamps it at 0, so 35 gives 25 and 5 gives 0;
        // the down flag only controls the overlay.
        int volume = DoHomeworkActivity.getVideoView(activity).getVolume() - 10;
        if (volume < 0)
            volume = 0;
        DoHomeworkActivity.getStatusText(activity).setText("音量");
        DoHomeworkActivity.getHintText(activity).setText(volume + "%");
        DoHomeworkActivity.getVideoView(activity).setVolume(volume);
        if (end) {//手势抬起事件
            DoHomeworkActivity.getBottomLayout(activity).setVisibility(View.GONE);
        }
    }
}
