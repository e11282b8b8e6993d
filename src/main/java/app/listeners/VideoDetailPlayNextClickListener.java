/*
 * A click listener on the video detail screen that sends the activity's current pl_id to its
 * static playVideo method.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailPlayNextClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailPlayNextClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The id is read from the activity at click time, not stored here, so it follows any later
     * change.
     */
    @Override
    public void onClick(View v) {
        // Every click plays the activity's current pl_id through playVideo.
        VideoDetailActivity.playVideo(activity, VideoDetailActivity.getCurrentPlId(activity));
    }
}
