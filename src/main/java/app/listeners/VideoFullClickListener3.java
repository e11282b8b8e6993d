package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;

public class VideoFullClickListener3 implements View.OnClickListener {
    private final VideoFullActivity activity;

    public VideoFullClickListener3(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click starts the search in the screencast search layout.
        VideoFullActivity.getScreencastSearchLayout(activity).startSearch();
    }
}
