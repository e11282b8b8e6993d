/*
 * Passes each click to VideoDetailActivity.requestPermissions with the fixed arguments 0, false
 * and true, so every click starts the flow that this helper runs.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailPlayListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailPlayListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoDetailActivity.requestPermissions(activity, 0, false, true);
    }
}
