package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * Download-all button: downloads every video once storage permission is held.
 */
public class VideoDetailClickListener8 implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailClickListener8(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoDetailActivity.requestPermissions(activity, 0, true, false);
    }
}
