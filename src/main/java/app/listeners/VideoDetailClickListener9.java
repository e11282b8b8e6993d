package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailClickListener9 implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailClickListener9(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The portrait cast button opens the device search, as the landscape one does.
        VideoDetailActivity.getScreencastSearchLayout(activity).showSearch();
    }
}
