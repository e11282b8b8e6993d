/*
 * A click listener on the full-screen player that starts a search in the screencast search layout.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;

public class VideoFullScreencastSearchClickListener implements View.OnClickListener {
    private final VideoFullActivity activity;

    /**
     * Only the activity is kept; the layout is looked up from it on each click.
     */
    public VideoFullScreencastSearchClickListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click starts the search in the screencast search layout.
        VideoFullActivity.getScreencastSearchLayout(activity).startSearch();
    }
}
