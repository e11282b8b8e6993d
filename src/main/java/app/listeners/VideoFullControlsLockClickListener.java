/*
 * A click listener on the full-screen player that passes true to the media controller's
 * toggleControlsLock.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;

/**
 *Description:微视全屏的点击事件的监听器
 */
public class VideoFullControlsLockClickListener implements View.OnClickListener {

    public final VideoFullActivity activity;

    /**
     * Only the activity is kept; the controller is looked up from it on each click.
     */
    public VideoFullControlsLockClickListener(VideoFullActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Always locks the controls; this listener never unlocks them.
        VideoFullActivity.getMediaController(activity).toggleControlsLock(true);
    }
}
