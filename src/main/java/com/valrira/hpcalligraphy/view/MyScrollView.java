/*
 * Vertical scroll container that takes touch events away from its children only when ScrollView's
 * own intercept logic agrees and a gesture detector judges the drag to be mostly vertical. Each
 * event checked for interception is also fed to that detector, whose listener compares the
 * horizontal and vertical scroll distances.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public GestureDetector gestureDetector = new GestureDetector(new VerticalScrollListener());

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFadingEdgeLength(0);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.i("==>", "\ufffd\ufffd\ufffd\ufffd");

        // The non-short-circuit & makes the detector see every event, including the down event it
        // needs to track a gesture, even when the ScrollView check is false.
        return super.onInterceptTouchEvent(ev) & gestureDetector.onTouchEvent(ev);
    }

    class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Dominant-axis test: distanceX 3 and distanceY 10 give true, while equal distances
            // give false.
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                Log.i("==>", "\ufffd\ufffd\ufffd\ufffd");
                return true;
            }else{
                Log.i("==>", "\u0421\ufffd\ufffd");
            }
            return false;
        }
    }
}
