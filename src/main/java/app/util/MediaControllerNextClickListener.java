/*
 * In portrait mode a tap asks the board listener to show its board, and in any other mode to hide
 * it. When no board listener is set, the tap does nothing.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class MediaControllerNextClickListener implements View.OnClickListener {
    public final MediaController controller;

    public MediaControllerNextClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (MediaController.isPortraitMode(this.controller)) {
            if (MediaController.getBoardListener(this.controller) != null) {
                MediaController.getBoardListener(this.controller).onBoardShow();
            }
        } else if (MediaController.getBoardListener(this.controller) != null) {
            MediaController.getBoardListener(this.controller).onBoardHide();
        }
    }
}
