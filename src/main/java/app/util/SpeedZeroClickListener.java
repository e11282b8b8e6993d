/*
 * Click handler for a speed-dialog option: it passes speed 0 to the controller, then closes the
 * dialog.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class SpeedZeroClickListener implements View.OnClickListener {
    public final MediaController controller;

    public SpeedZeroClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.setSpeed(0);
        MediaController.getSpeedDialog(controller).dismiss();
    }
}
