package app.listeners;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.valrira.hpcalligraphy.util.MediaController;

/**
 * Full screen of the old homework player follows the controller board: shown enters, hidden
 * leaves.
 */
public class MediaControlListener implements MediaController.BoardChangeListener {
    public final OldDoHomeworkActivity activity;

    public MediaControlListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBoardShow() {
        activity.enterFullScreen();
    }

    @Override
    public void onBoardHide() {
        activity.exitFullScreen();
    }
}
