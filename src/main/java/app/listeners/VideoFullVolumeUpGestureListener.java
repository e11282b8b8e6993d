/*
 * A right-side upward drag on the full-screen player raises the volume in steps of 10. The new
 * level is shown in the top overlay while the gesture lasts.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;

/**
 * Raises the volume by 10 on a right-side upward gesture.
 */
public class VideoFullVolumeUpGestureListener implements IPolyvOnGestureRightUpListener{

    public final VideoFullActivity activity;

    public VideoFullVolumeUpGestureListener(VideoFullActivity activity){
        this.activity = activity;
    }

    @Override
    public void callback(boolean isMove, boolean isEnd){
        // isMove shows the overlay and isEnd hides it again at the end of the same call, so a
        // final event still applies one step.
        if (isMove) {
            VideoFullActivity.getTopLayout(activity).setVisibility(View.VISIBLE);
        }
        // Each callback adds 10 to the current volume and caps it at 100, so 95 becomes 105 and
        // then 100. Only the upper bound is checked because the value only grows here.
        int v = VideoFullActivity.getVideoView(activity).getVolume() + 10;
        if (v > 100) {
            v = 100;
        }
        VideoFullActivity.getTitleText(activity).setText("音量");
        VideoFullActivity.getSubtitleText(activity).setText(v + "%");
        VideoFullActivity.getVideoView(activity).setVolume(v);
        VideoFullActivity.getScreencastSearchLayout(activity).refresh();
        if (isEnd) {
            VideoFullActivity.getTopLayout(activity).setVisibility(View.GONE);
        }
    }
}
