/*
 * Hides the playback controls if they are showing, then starts sharing through the controller's
 * share listener. When no listener is set, only the controls are hidden.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class MediaControllerShareClickListener implements View.OnClickListener {
    public final MediaController controller;

    public MediaControllerShareClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (this.controller.isShowing()) {
            this.controller.hide();
        }
        if (MediaController.getShareListener(this.controller) != null) {
            MediaController.getShareListener(this.controller).onShare();
        }
    }
}
