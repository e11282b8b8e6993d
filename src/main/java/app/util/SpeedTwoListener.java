/*
 * Click handler that passes 2 to the MediaController's setSpeed and then dismisses the speed
 * dialog, in that order.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class SpeedTwoListener implements View.OnClickListener {

    public final MediaController controller;

    public SpeedTwoListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.setSpeed(2);
        MediaController.getSpeedDialog(controller).dismiss();
    }

}
