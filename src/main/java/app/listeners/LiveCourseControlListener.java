/*
 * Mirrors the media controller's board visibility onto the live course screen: when the controller
 * shows or hides its board, the activity shows or hides its control board.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.valrira.hpcalligraphy.util.MediaController;

public class LiveCourseControlListener implements MediaController.BoardChangeListener {
    public final LiveCourseCenterActivity activity;
    public LiveCourseControlListener(LiveCourseCenterActivity activity) { this.activity = activity; }

    @Override public void onBoardShow() { activity.showControlBoard(); }
    @Override public void onBoardHide() { activity.hideControlBoard(); }
}
