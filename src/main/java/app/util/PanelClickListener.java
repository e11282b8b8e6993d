/*
 * Forwards a click to the MediaController's small window listener by calling onSmallWindowChange,
 * and does nothing when no listener is set.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class PanelClickListener implements View.OnClickListener {

    public final MediaController controller;

    public PanelClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (MediaController.getSmallWindowListener(controller) != null)
            MediaController.getSmallWindowListener(controller).onSmallWindowChange();
    }

}
