/*
 * Enlarges the touch target of the MediaController's small progress bar. Touches within 25 px
 * above or below its hit rectangle are copied into a new event and handed to the bar, and the
 * bar's answer is returned.
 */
package app.util;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

public class ProgressTouchListener implements View.OnTouchListener {

    public final MediaController controller;

    public ProgressTouchListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Rect seekRect = new Rect();
        MediaController.getSmallProgressBar(controller).getHitRect(seekRect);
        // Only the vertical band is tested, so a touch beside the bar still counts and lands on
        // the bar's nearest end.
        if (event.getY() >= (seekRect.top - 25) && event.getY() <= (seekRect.bottom + 25)) {
            // y is fixed at the rectangle's middle. x is measured from the bar's left edge and
            // clamped to 0..width, so with left 40 and width 600, a touch at 700 gives 600.
            float y = seekRect.top + (seekRect.height() / 2);
            float x = event.getX() - seekRect.left;
            if (x < 0) {
                x = 0;
            } else if (x > seekRect.width()) {
                x = seekRect.width();
            }
            MotionEvent me = MotionEvent.obtain(event.getDownTime(),
                    event.getEventTime(), event.getAction(), x, y,
                    event.getMetaState());
            boolean handled = MediaController.getSmallProgressBar(controller).onTouchEvent(me);
            me.recycle();
            return handled;
        }
        return false;
    }

}
