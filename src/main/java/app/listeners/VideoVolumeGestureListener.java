/*
 * Raises the volume of the old video detail screen by one step on a right-side upward swipe. It
 * shows the percentage in the gesture hint panel and hides the panel when the gesture ends.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;

/**
 *Description:视频详情界面的音量调节手势监听器
 */
public class VideoVolumeGestureListener implements IPolyvOnGestureRightUpListener {

    public final VideoDetailActivityOld activity;

    public VideoVolumeGestureListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean up, boolean vanish) {

        // The hint panel is shown when the flag is up. If vanish is also true in the same call, it
        // is hidden again at the end.
        if (up) {
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.VISIBLE);
        }
        // Each callback adds 10, capped at 100: 95 becomes 105 and is then set to 100.
        int volume = VideoDetailActivityOld.getVideoView(activity).getVolume() + 10;
        if(volume > 100) {
            volume = 100;
        }
        VideoDetailActivityOld.getGestureHintTitle(activity).setText("音量");
        VideoDetailActivityOld.getGestureHintValue(activity).setText(volume + "%");
        VideoDetailActivityOld.getVideoView(activity).setVolume(volume);
        // Hiding comes after the new volume is applied, so the last step of the gesture still
        // changes the volume.
        if (vanish) {
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.GONE);
        }
    }
}
