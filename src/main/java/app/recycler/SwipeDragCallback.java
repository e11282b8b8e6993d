/*
 * ViewDragHelper callback that lets a SwipeItemLayout's content view be dragged left to uncover
 * its menu view. Only the content view can be captured, and its horizontal position is kept
 * between 0 and minus the menu width. Every drag state change is passed on to the layout. When the
 * user lets go, the layout opens or closes itself.
 */
package app.recycler;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.valrira.hpcalligraphy.view.SwipeItemLayout;

public class SwipeDragCallback extends ViewDragHelper.Callback {
    public final SwipeItemLayout swipeLayout;

    public SwipeDragCallback(SwipeItemLayout swipeItemLayout) {
        this.swipeLayout = swipeItemLayout;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Clamp example with a 200 px menu: left 30 gives 0, left -120 stays -120 and left -260
        // gives -200.
        if (left > 0) {
            return 0;
        }
        if (left >= (-SwipeItemLayout.getMenuView(this.swipeLayout).getWidth())) {
            return left;
        }
        return -SwipeItemLayout.getMenuView(this.swipeLayout).getWidth();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A positive range on both axes lets ViewDragHelper's touch-slop check treat the child as
        // draggable.
        return 1;
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return 1;
    }

    @Override
    public void onViewDragStateChanged(int state) {
        super.onViewDragStateChanged(state);
        SwipeItemLayout.updateDragState(this.swipeLayout, state);
    }

    // Settles open or closed from the fling velocity and how far the content is shifted
    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        if (SwipeItemLayout.isOpen(this.swipeLayout)) {
            // When open, a rightward fling faster than the menu width in px/s closes it. Otherwise
            // it stays open only if at least half the menu shows: with a 200 px menu, content at
            // left -90 closes.
            if (!(xvel > ((float) SwipeItemLayout.getMenuView(this.swipeLayout).getWidth())) && (-SwipeItemLayout.getContentView(this.swipeLayout).getLeft()) >= SwipeItemLayout.getMenuView(this.swipeLayout).getWidth() / 2) {
                this.swipeLayout.open();
            } else {
                this.swipeLayout.close();
            }
        } else if (!((-xvel) > ((float) SwipeItemLayout.getMenuView(this.swipeLayout).getWidth())) && (-SwipeItemLayout.getContentView(this.swipeLayout).getLeft()) <= SwipeItemLayout.getMenuView(this.swipeLayout).getWidth() / 2) {
            this.swipeLayout.close();
        } else {
            this.swipeLayout.open();
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Only the content view is grabbed; a touch on the menu view captures nothing.
        return SwipeItemLayout.getContentView(this.swipeLayout) == child;
    }
}
