/*
 * Manages touch for a RecyclerView whose rows may be SwipeItemLayout items with a revealable menu.
 * dispatchTouchEvent records the down point and the touched row for each gesture. If some row is
 * open, it either keeps the gesture on that row or closes every menu and drops the gesture.
 * onInterceptTouchEvent then reads those shared fields to leave horizontal swipes to the row and
 * let vertical moves scroll, and on release it can take a tap away from an open row. The fields
 * are only meaningful after an ACTION_DOWN has passed through dispatchTouchEvent.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class SwipeMenuRecyclerView extends RecyclerView {

    public float downX;
    public float downY;
    /**
     * Absolute distances from the down point. They are zeroed on each ACTION_DOWN and updated only
     * on ACTION_MOVE, so a gesture with no moves reads as a tap on release.
     */
    public float deltaX;
    public float deltaY;
    public int touchSlop;
    public boolean swiping;
    public View touchedView;
    public Rect hitRect;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();

    }

    public final void closeMenus() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (view != null && view instanceof SwipeItemLayout) {
                SwipeItemLayout vh = (SwipeItemLayout) view;
                (vh).close();
            }
        }
    }

    public final boolean hasOpenMenu() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (view != null && view instanceof SwipeItemLayout) {
                SwipeItemLayout vh = (SwipeItemLayout) view;
                if ((vh).isOpen()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = true;
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                swiping = false;

                downY = event.getY();
                downX = event.getX();
                deltaX = 0;
                deltaY = 0;
                // findChildIndexAt returns -1 when no visible child is under the finger, and
                // getChildAt then yields null, so touchedView may be null from here on.
                touchedView = getChildAt(findChildIndexAt((int) downX, (int) downY));
                if (hasOpenMenu()) {
                    // A touch on the row that is already open stops the parent from intercepting
                    // and counts as a swipe from the start. A touch anywhere else closes all menus
                    // and returns false without calling super, so neither the children nor this
                    // view receive the rest of that gesture.
                    if ((touchedView != null && touchedView instanceof SwipeItemLayout &&
                            ((SwipeItemLayout) touchedView).isOpen())) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        swiping = true;
                    } else {
                        closeMenus();
                        return false;
                    }
                }
                handled = super.dispatchTouchEvent(event);
                break;
            }

            // Extra fingers are not passed on to the children; only the first pointer drives
            // swipes and scrolling.
            case MotionEvent.ACTION_POINTER_DOWN:
                handled = false;
                break;
            default:
                handled = super.dispatchTouchEvent(event);
        }
        return handled;
    }

    /**
     * Returns the first child, in child order, whose hit rectangle contains the point. getHitRect
     * reports bounds in this view's coordinates, which are the same coordinates as the event's x
     * and y. Invisible and gone children are skipped, and -1 means nothing matched.
     */
    public final int findChildIndexAt(final int x, final int y) {
        Rect hitRect = this.hitRect;
        if (hitRect == null) {
            this.hitRect = new Rect();
            hitRect = this.hitRect;
        }
        for (int index = 0, C = getChildCount(); index < C; ++index) {
            final View view = getChildAt(index);
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            view.getHitRect(hitRect);
            if (hitRect.contains(x, y)) {
                return index;
            }
        }

        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float y = event.getY();
                final float x = event.getX();
                deltaX = Math.abs(x - downX);
                deltaY = Math.abs(y - downY);
                if (swiping) {
                    return false;
                }
                // When horizontal travel outweighs vertical, the parent is stopped from
                // intercepting at once, and once the travel passes touchSlop the gesture becomes a
                // swipe. For example, with touchSlop 24, a move of dx 30 and dy 10 sets swiping,
                // while dx 10 and dy 30 falls through to the normal scroll handling in super.
                if (deltaX > deltaY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (deltaX > touchSlop) {
                        swiping = true;
                        return false;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (touchedView != null
                        && touchedView instanceof SwipeItemLayout &&
                        ((SwipeItemLayout) touchedView).isOpen()) {

                    SwipeItemLayout vh = ((SwipeItemLayout) touchedView);
                    if (vh.getState() == ViewDragHelper.STATE_DRAGGING) {
                        break;
                    }
                    // Both deltas under touchSlop count as a tap, and a tap on an open row closes
                    // it.
                    if (deltaX < touchSlop && deltaY < touchSlop) {
                        vh.close();
                    }
                    Rect rect = (vh).getMenuRect();
                    // If the gesture did not start inside both the menu's horizontal span and the
                    // row's vertical span, returning true intercepts the release. The row then
                    // gets ACTION_CANCEL instead of a click. Touches that start on the menu go
                    // through to the menu.
                    if (!(downX > rect.left && downX < rect.right &&
                            downY > touchedView.getTop() && downY < touchedView.getBottom())) {
                        return true;
                    }
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
