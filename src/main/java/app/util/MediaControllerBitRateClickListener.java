/*
 * Opens the bitrate dialog for the controller, hiding the playback controls first if they are
 * showing, so the dialog appears without them.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class MediaControllerBitRateClickListener implements View.OnClickListener {

    public final MediaController controller;

    public MediaControllerBitRateClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (controller.isShowing()) {
            controller.hide();
        }
        MediaController.showBitRateDialog(controller);
    }

}
