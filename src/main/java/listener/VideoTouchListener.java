/*
 * All drag state lives in fields of SmallVideoService. ACTION_DOWN records the finger's raw screen
 * position and the window's layout x and y. Each ACTION_MOVE sets the window to that starting
 * position plus the finger's offset and pushes it through the WindowManager.
 */
package listener;

import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.service.SmallVideoService;

/**
 * Drags the floating window with the finger: the window moves by how far the finger moved since
 * it went down.
 */
public class VideoTouchListener implements View.OnTouchListener {
    public final SmallVideoService service;

    public VideoTouchListener(SmallVideoService service) {
        this.service = service;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based; view-relative ones would shift as the window
                // moves under the finger.
                service.touchDownX = event.getRawX();
                service.touchDownY = event.getRawY();
                service.viewDownX = service.layoutParams.x;
                service.viewDownY = service.layoutParams.y;
                service.lastTouchX = service.touchDownX;
                service.lastTouchY = service.touchDownY;
                // Returning false leaves the DOWN to the view's own touch handling.
                return false;
            case MotionEvent.ACTION_MOVE:
                service.lastTouchX = event.getRawX();
                service.lastTouchY = event.getRawY();
                service.layoutParams.x = (int) (service.viewDownX + service.lastTouchX - service.touchDownX);
                service.layoutParams.y = (int) (service.viewDownY + service.lastTouchY - service.touchDownY);
                service.windowManager.updateViewLayout(service.rootView, service.layoutParams);
                return true;
            default:
                return false;
        }
    }
}
