package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.util.MediaController;

//设置媒体控制器监听
public class VideoFullControllerListener implements MediaController.BoardChangeListener {
    /**
     * Ties full-screen mode to the controller board's visibility.
     */
    public final VideoFullActivity activity;

    public VideoFullControllerListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    // Call to let the listener know that the board is being shown.
    @Override
    public void onBoardShow() {
        // Full screen follows the board: showing enters it, hiding leaves it.
        activity.enterFullScreen();
    }

    // Call to let the listener know that the board is being hidden.
    @Override
    public void onBoardHide() {
        activity.exitFullScreen();
    }

}
