/*
 * Makes the controller's controls visible on every tap through its static setter; it never hides
 * them and starts no timeout.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class MediaControllerShowControlsClickListener implements View.OnClickListener {
    public final MediaController controller;

    public MediaControllerShowControlsClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        MediaController.setControlsVisibility(controller, View.VISIBLE);
    }
}
