/*
 * Switches between playing and paused, then shows the controls with 3000 as the timeout, so a tap
 * always brings them back up.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class MediaControllerPlayClickListener implements View.OnClickListener {
    public final MediaController controller;

    public MediaControllerPlayClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        this.controller.togglePlayPause();
        this.controller.show(3000);
    }
}
