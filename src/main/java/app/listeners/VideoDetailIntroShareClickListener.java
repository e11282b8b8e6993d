package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailIntroShareClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailIntroShareClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the activity's share title and video image at click time, not when the listener is created.
     */
    @Override
    public void onClick(View v) {
        VideoDetailActivity.showSharePanel(activity, VideoDetailActivity.getShareTitle(activity),
                VideoDetailActivity.getVideoImage(activity));
    }
}
