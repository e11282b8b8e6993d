/*
 * Relays MediaController board visibility to VideoDetailActivity: showing the board calls
 * toggleLandscape and hiding it calls toggleFullScreen, with nothing else done in either case.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.util.MediaController;

/**
 * Forwards MediaController board events to VideoDetailActivity.
 */
public class MediaControllerListener implements MediaController.BoardChangeListener {

    public final VideoDetailActivity activity;

    public MediaControllerListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBoardShow() {
        activity.toggleLandscape();
    }

    @Override
    public void onBoardHide() {
        activity.toggleFullScreen();
    }
}
