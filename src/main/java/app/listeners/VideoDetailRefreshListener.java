package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailRefreshListener implements View.OnClickListener {
    private final VideoDetailActivity activity;

    public VideoDetailRefreshListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click opens the course rating dialog through showEvaluateDialog.
        VideoDetailActivity.showEvaluateDialog(activity);
    }
}
