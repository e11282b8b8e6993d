/*
 * Scroller that scales every startScroll duration by scrollFactor; the default of 1.0 leaves
 * durations unchanged.
 */
package app.recycler;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class AdjustableScroller extends Scroller {
    public double scrollFactor = 1.0d;

    public AdjustableScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The int cast truncates the scaled duration, so 333 ms at a factor of 1.5 becomes 499 ms.
        super.startScroll(startX, startY, dx, dy, (int) (((double) duration) * this.scrollFactor));
    }
}
