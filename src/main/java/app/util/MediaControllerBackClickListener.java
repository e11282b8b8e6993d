/*
 * Passes a back-button tap straight to the back listener that the controller holds; a listener
 * must already be set on the controller before the first tap.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class MediaControllerBackClickListener implements View.OnClickListener {

    public final MediaController controller;

    public MediaControllerBackClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        MediaController.getBackClickListener(controller).onBackClick();
    }

}
