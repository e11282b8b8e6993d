/*
 * Click handler for a speed-dialog option: it sets the controller's playback speed to 1, then
 * closes the dialog.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class SpeedNormalClickListener implements View.OnClickListener {
    public final MediaController controller;

    public SpeedNormalClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.setSpeed(1);
        MediaController.getSpeedDialog(controller).dismiss();
    }
}
