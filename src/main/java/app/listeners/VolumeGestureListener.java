/*
 * Volume gesture for the video detail player: each callback raises the volume by 10, capped at
 * 100, and shows it as a percentage in the overlay. The overlay appears on the first callback and
 * is hidden on the last.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;

/**
 * 滑动调节音量监听
 */
public class VolumeGestureListener implements IPolyvOnGestureRightUpListener {
    public final VideoDetailActivity activity;

    public VolumeGestureListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean first, boolean end) {
        if (first) activity.layoutChange.setVisibility(View.VISIBLE);
        int volume = activity.videoview.getVolume();
        volume = volume + 10;
        // For example, 95 becomes 105 and is clamped to 100; once at 100, further callbacks keep
        // it there.
        if (volume > 100) volume = 100;
        activity.tvType.setText("音量");
        activity.tvValue.setText(volume + "%");
        activity.videoview.setVolume(volume);
        if (end) activity.layoutChange.setVisibility(View.GONE);
    }
}
