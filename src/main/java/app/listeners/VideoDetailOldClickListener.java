/*
 * Each click on the attached view calls the old video detail screen's face panel toggle. The
 * listener holds no state of its own.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoDetailOldClickListener implements View.OnClickListener {

    public final VideoDetailActivityOld activity;

    public VideoDetailOldClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoDetailActivityOld.toggleFacePanel(activity);
    }
}
