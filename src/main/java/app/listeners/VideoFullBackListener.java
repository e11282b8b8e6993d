package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.util.MediaController;

/**
 * Back button of the player controls: goes through the screen's own back handling, which leaves
 * full screen first.
 */
public class VideoFullBackListener implements MediaController.BackClickListener {
    public final VideoFullActivity activity;

    public VideoFullBackListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
