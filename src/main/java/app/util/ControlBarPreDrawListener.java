/*
 * Before every draw, sets the bottom margin of the MediaController's small progress bar to 44 dp
 * (in pixels, from DensityUtil) minus half the bar's current height. For example, 88 px and a 20
 * px bar give 78 px.
 */
package app.util;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import util.DensityUtil;

import com.valrira.hpcalligraphy.util.MediaController;

public class ControlBarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final MediaController controller;

    public ControlBarPreDrawListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onPreDraw() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) MediaController.getSmallProgressBar(controller).getLayoutParams();
        lp.bottomMargin = DensityUtil.dpToPxRounded(MediaController.getControllerContext(controller), 44) - MediaController.getSmallProgressBar(controller).getHeight() / 2;

        // Returning true lets the pending draw go ahead.
        return true;
    }

}
