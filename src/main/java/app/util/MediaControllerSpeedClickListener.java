/*
 * Click handler for the player's speed button: it hides the controller's controls when they are
 * showing, then opens the speed dialog for that same controller.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class MediaControllerSpeedClickListener implements View.OnClickListener {

    public final MediaController controller;

    public MediaControllerSpeedClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (controller.isShowing()) {
            controller.hide();
        }
        MediaController.showSpeedDialog(controller);
    }

}
