/*
 * Links the media controller's board visibility to full-screen mode on the homework screen:
 * showing the board enters full screen and hiding it leaves it. Each change goes through a static
 * helper on the activity.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.util.MediaController;

/**
 * controller 的 {@link MediaController.BoardChangeListener}：
 * - onBoardShow：调用 DoHomeworkActivity.triggerEnterFullScreen(activity)；
 * - onBoardHide：调用 DoHomeworkActivity.triggerExitFullScreen(activity)。
 */
public class DoHomeworkControllerListener implements MediaController.BoardChangeListener {

    private final DoHomeworkActivity activity;

    public DoHomeworkControllerListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBoardShow() {
        // The listener keeps no mode flag of its own, so each show event calls the enter helper
        // again, even when one is repeated.
        DoHomeworkActivity.triggerEnterFullScreen(activity);
    }

    @Override
    public void onBoardHide() {
        DoHomeworkActivity.triggerExitFullScreen(activity);
    }
}
