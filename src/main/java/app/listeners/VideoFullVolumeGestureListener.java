/*
 * Gesture callback on the full-screen video. Each call lowers the video view's volume by 10, never
 * below 0, shows the new level as a percentage in the gesture overlay, and refreshes the
 * screencast search layout.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;

// 视频上音量操作
public class VideoFullVolumeGestureListener implements IPolyvOnGestureRightDownListener {
    public final VideoFullActivity activity;

    public VideoFullVolumeGestureListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean up, boolean end) {
        if (up) {
            VideoFullActivity.getGestureLayout(activity).setVisibility(View.VISIBLE);
        }
        int volume = VideoFullActivity.getVideoView(activity).getVolume() - 10;
        // The clamp keeps the value in range: a volume of 5 gives -5, which becomes 0 and shows
        // "0%".
        if (volume < 0) {
            volume = 0;
        }
        VideoFullActivity.getGestureTitle(activity).setText("音量");
        VideoFullActivity.getGestureValue(activity).setText(volume + "%");
        VideoFullActivity.getVideoView(activity).setVolume(volume);
        VideoFullActivity.getScreencastSearchLayout(activity).refresh();

        if (end) {
            VideoFullActivity.getGestureLayout(activity).setVisibility(View.GONE);
        }
    }
}
