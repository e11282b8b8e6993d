package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailListShareClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailListShareClickListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    /**
     * Opens the share panel with the title and video image the activity holds at the moment of the click.
     */
    @Override
    public void onClick(View v) {
        VideoDetailActivity.openSharePanel(activity, VideoDetailActivity.getShareTitle(activity), VideoDetailActivity.getVideoImage(activity));
    }
}
