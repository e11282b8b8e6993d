package app.util;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

/**
 * Rotate button of the player controls: turns the player's activity to landscape from portrait,
 * and back to portrait otherwise.
 */
public class RotateClickHandler implements View.OnClickListener {
    public final MediaController controller;

    public RotateClickHandler(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (controller.isPortrait()) {
            controller.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            controller.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
