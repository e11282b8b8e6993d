/*
 * Links the visibility of the player controls to screen mode: when the control board shows, the
 * activity enters full screen, and when it hides, the activity leaves full screen.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.valrira.hpcalligraphy.util.MediaController;

public class VideoDetailControllerListener implements MediaController.BoardChangeListener {
    public final VideoDetailActivityOld activity;
    public VideoDetailControllerListener(VideoDetailActivityOld activity){
        this.activity=activity;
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
