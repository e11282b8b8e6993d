/*
 * Click handler that moves the MediaController's video to the ziDong bit rate and closes the bit
 * rate dialog. The optional bit rate listener, the video view and the stored rate are only touched
 * when the current rate differs.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;
import com.easefun.polyvsdk.PolyvBitRate;

public class AutoBitRateListener implements View.OnClickListener {

    public final MediaController controller;

    public AutoBitRateListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (MediaController.getBitRate(controller) != PolyvBitRate.ziDong.getNum()) {
            if (MediaController.getBitRateListener(controller) != null)
                MediaController.getBitRateListener(controller).onBitRateChange();
            MediaController.getVideoView(controller).changeBitRate(PolyvBitRate.ziDong.getNum());
            MediaController.setBitRate(controller, PolyvBitRate.ziDong.getNum());
        }
        // Runs even when nothing changed, so a repeat click still closes the dialog.
        MediaController.getBitRateDialog(controller).dismiss();
    }

}
