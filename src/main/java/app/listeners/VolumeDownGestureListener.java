/*
 * Lowers the volume of the activity's video view by 10 points for each right-side downward swipe,
 * and shows the new value in the activity's gesture hint overlay.
 */
package app.listeners;

import android.view.View;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

/**
 * 右侧下滑：音量减小，每次 10%，最低 0。
 */
public class VolumeDownGestureListener implements IPolyvOnGestureRightDownListener {
    public final VideoDetailActivityOld activity;

    public VolumeDownGestureListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean down, boolean vanish) {
        // down shows the hint at the start of a gesture and vanish hides it at the end. When both
        // are true in one call, the hint is shown and then hidden.
        if (down) {
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.VISIBLE);
        }
        // For example, volume 25 gives 15, while volume 5 gives -5 and is clamped to 0 below.
        // Repeated swipes therefore stop at 0.
        int volume = VideoDetailActivityOld.getVideoView(activity).getVolume() - 10;
        if (volume < 0) {
            volume = 0;
        }
        // The hint text is set before the volume is applied, so the overlay and the player show
        // the same clamped value.
        VideoDetailActivityOld.getGestureHintTitle(activity).setText("音量");
        VideoDetailActivityOld.getGestureHintValue(activity).setText(volume + "%");
        VideoDetailActivityOld.getVideoView(activity).setVolume(volume);
        if (vanish) {
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.GONE);
        }
    }
}
