/*
 * Toggles playback from the selection state of the comment RecyclerView. When it is selected, the
 * media controller is paused with true. Otherwise playback resumes.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailPauseResumeClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailPauseResumeClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.commentRecyclerView.isSelected()) {
            VideoDetailActivity.getMediaController(activity).pause(true);
        } else {
            VideoDetailActivity.getMediaController(activity).resume();
        }
    }
}
