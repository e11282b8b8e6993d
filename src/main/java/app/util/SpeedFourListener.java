/*
 * Click handler that passes 4 to the MediaController's setSpeed and then dismisses the speed
 * dialog, in that order.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class SpeedFourListener implements View.OnClickListener {

    public final MediaController controller;

    public SpeedFourListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.setSpeed(4);
        MediaController.getSpeedDialog(controller).dismiss();
    }

}
