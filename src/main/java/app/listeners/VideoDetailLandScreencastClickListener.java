package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailLandScreencastClickListener implements View.OnClickListener{
    public final VideoDetailActivity activity;

    public VideoDetailLandScreencastClickListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    /**
     * The landscape screencast search layout is fetched from the activity on every click rather
     * than cached here.
     */
    @Override
    public void onClick(View view) {
        VideoDetailActivity.getLandScreencastSearchLayout(activity).showSearch();
    }
}
