/*
 * Hands touches near the MediaController's main progress bar to the bar. A touch within the bar's
 * horizontal span and the widened vertical band is rebuilt at the bar's vertical middle, with x
 * measured from its left edge.
 */
package app.util;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.util.MediaController;

/**
 * 控制条进度的touch事件，把点击范围上下各扩大25像素
 */
public class SeekBarTouchListener implements View.OnTouchListener {

    public final MediaController controller;

    public SeekBarTouchListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Rect seekRect = new Rect();
        MediaController.getProgressBar(controller).getHitRect(seekRect);
        if (event.getX() >= seekRect.left && event.getX() <= seekRect.right
                && event.getY() >= (seekRect.top - 25) && event.getY() <= (seekRect.bottom + 25)) {
            // Example: with a rect whose left is 40, top 100 and height 20, a touch at (140, 85)
            // passes because 85 ≥ 75, and is sent as (100, 110).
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
            return MediaController.getProgressBar(controller).onTouchEvent(me);
        }
        return false;
    }

}
