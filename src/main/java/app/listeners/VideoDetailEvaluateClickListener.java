/*
 * Holds the video detail activity given at construction and passes it to a static rating-dialog
 * helper on each click; the clicked view is not used.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailEvaluateClickListener implements View.OnClickListener {
    private final VideoDetailActivity activity;

    public VideoDetailEvaluateClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click opens the course rating dialog through showEvaluateDialog.
        VideoDetailActivity.showEvaluateDialog(activity);
    }
}
