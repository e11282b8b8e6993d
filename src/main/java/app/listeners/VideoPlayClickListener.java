/*
 * Starts playback of the currently selected video on the old video detail screen when clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoPlayClickListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public VideoPlayClickListener(VideoDetailActivityOld activityOld) {
        activity = activityOld;
    }

    @Override
    public void onClick(View view) {
        // The manual-play flag is set before playVideo runs.
        VideoDetailActivityOld.setManualPlay(activity,true);
        // The current position must be a valid index into the video list, or get throws.
        activity.playVideo(VideoDetailActivityOld.getVideoList(activity).get(VideoDetailActivityOld.getCurrentPosition(activity)).getPl_id());
    }
}
