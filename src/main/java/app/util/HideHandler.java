/*
 * Receives messages for a media controller on the handler's thread and turns each message code
 * into a hide or a progress-refresh call on that controller.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.util.MediaController;

public class HideHandler extends Handler {
    public final MediaController controller;

    public HideHandler(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        // UPDATE_INPUTVIEW_MSG hides the controls, UPDATE_PROGRESS_MSG updates progress, and other
        // codes are ignored.
        switch (msg.what) {
            case MediaController.UPDATE_INPUTVIEW_MSG:
                controller.hide();
                break;
            case MediaController.UPDATE_PROGRESS_MSG:
                // Progress refresh goes through a static accessor on MediaController that takes
                // the controller as its argument.
                MediaController.updateProgress(controller);
                break;
        }
    }
}
