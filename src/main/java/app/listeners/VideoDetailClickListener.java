package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * Replay button of the end-of-video panel: plays the current video again from the start.
 */
public class VideoDetailClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handler.removeCallbacks(activity.refreshRunnable);
        activity.llVideoContainer.setVisibility(View.GONE);
        activity.playVideo(activity.currentPlId);
    }
}
