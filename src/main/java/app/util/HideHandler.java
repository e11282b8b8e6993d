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
        // Message 1 hides the controls, message 2 updates progress, and other codes are ignored.
        switch (msg.what) {
            case 1:
                controller.hide();
                break;
            case 2:
                MediaController.updateProgress(controller);
                break;
        }
    }
}
