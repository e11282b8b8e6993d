/*
 * Before every draw, sets the small progress bar's bottom margin to 44 dp in pixels minus half the
 * main progress bar's height, then lets the draw go ahead.
 */
package app.util;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import util.DensityUtil;

import com.valrira.hpcalligraphy.util.MediaController;

public class ProgressPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final MediaController controller;

    public ProgressPreDrawListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onPreDraw() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) MediaController.getSmallProgressBar(controller).getLayoutParams();
        // Example: if 44 dp is 88 px and the main bar is 30 px tall, the margin becomes 73 px.
        lp.bottomMargin = DensityUtil.dpToPxRounded(MediaController.getControllerContext(controller), 44) - MediaController.getProgressBar(controller).getHeight() / 2;
        return true;
    }

}
