/*
 * Click handler that moves the MediaController's video to the gaoQing bit rate and closes the bit
 * rate dialog. The optional listener hears of a change first, then the video view switches, then
 * the new rate is stored.
 */
package app.util;

import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;
import com.easefun.polyvsdk.PolyvBitRate;

public class HighBitRateListener implements View.OnClickListener {

    public final MediaController controller;

    public HighBitRateListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (MediaController.getBitRate(controller) != PolyvBitRate.gaoQing.getNum()) {
            if (MediaController.getBitRateListener(controller) != null)
                MediaController.getBitRateListener(controller).onBitRateChange();
            MediaController.getVideoView(controller).changeBitRate(PolyvBitRate.gaoQing.getNum());
            MediaController.setBitRate(controller, PolyvBitRate.gaoQing.getNum());
        }
        // Runs even when the rate was already gaoQing, so the dialog always closes.
        MediaController.getBitRateDialog(controller).dismiss();
    }

}
