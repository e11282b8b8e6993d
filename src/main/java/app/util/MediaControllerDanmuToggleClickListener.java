/*
 * Toggles on-screen comments (danmu) for the player. The toggle's selected state means shown: a
 * tap clears it and hides the comments, or sets it and shows them. When the controller has no
 * danmu fragment, only the toggle's state changes.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class MediaControllerDanmuToggleClickListener implements View.OnClickListener {
    public final MediaController controller;

    public MediaControllerDanmuToggleClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // The state is read before it is flipped, so each branch acts on the new state it has just
        // set.
        if (MediaController.getDanmuToggle(controller).isSelected()) {
            MediaController.getDanmuToggle(controller).setSelected(false);
            if (MediaController.getDanmuFragment(controller) != null)
                MediaController.getDanmuFragment(controller).hideDanmu();
        } else {
            MediaController.getDanmuToggle(controller).setSelected(true);
            if (MediaController.getDanmuFragment(controller) != null)
                MediaController.getDanmuFragment(controller).showDanmu();
        }
    }
}
