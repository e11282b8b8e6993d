/*
 * Lays out a swipeable row: the menu child is pinned to the row's right edge, and a ViewDragHelper
 * slides the content child left to uncover it. Touches go to the helper. open and close start
 * animated slides of the content, and computeScroll keeps each settle running frame by frame.
 * Children are taken in onFinishInflate, and open and getMenuRect read menuView without a null
 * check, so both children must be inflated before either is used.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.recycler.SwipeDragCallback;

/**
 * A list row with a menu behind it: the first child is the menu (laid at the right edge), the
 * second the content, which slides left by up to the menu's width to uncover it.
 */
public class SwipeItemLayout extends FrameLayout {

    public View menuView;
    public View contentView;
    public final ViewDragHelper dragHelper;
    public int dragState = ViewDragHelper.STATE_IDLE;
    public boolean opened;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new SwipeDragCallback(this));
    }

    public static View getMenuView(SwipeItemLayout layout) {
        return layout.menuView;
    }

    public static View getContentView(SwipeItemLayout layout) {
        return layout.contentView;
    }

    public static boolean isOpen(SwipeItemLayout layout) {
        return layout.opened;
    }

    public static void updateDragState(SwipeItemLayout layout, int state) {
        layout.dragState = state;
    }

    public boolean isOpen() {
        return opened;
    }

    public int getState() {
        return dragState;
    }

    /** The menu's bounds in the coordinates of this row's parent (the list). */
    public Rect getMenuRect() {
        // Adds the row's own position to the menu's child-relative bounds, e.g. a row at top 200
        // with the menu at left 300 gives a rect from (row left + 300, 200).
        return new Rect(getLeft() + menuView.getLeft(), getTop() + menuView.getTop(),
                getLeft() + menuView.getRight(), getTop() + menuView.getBottom());
    }

    public void open() {
        opened = true;
        // The target left is minus the menu width, so a 120 px menu leaves the content at -120.
        // Invalidation runs only if the helper actually started a slide.
        if (dragHelper.smoothSlideViewTo(contentView, -menuView.getWidth(), 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void close() {
        opened = false;
        if (contentView != null && dragHelper.smoothSlideViewTo(contentView, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menuView = getChildAt(0);
        contentView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Reads the content's current slide offset before FrameLayout's pass puts it back at its
        // laid-out place. It is re-applied afterwards, so an open row stays open across a
        // relayout.
        int offset = contentView != null ? contentView.getLeft() : 0;
        super.onLayout(changed, left, top, right, bottom);
        if (menuView != null) {
            int width = right - left;
            // Pins the menu to the right edge: in a 400 px row, a 120 px menu spans 280 to 400.
            menuView.layout(width - menuView.getMeasuredWidth(), 0, width, menuView.getMeasuredHeight());
        }
        if (contentView != null && offset != 0) {
            contentView.offsetLeftAndRight(offset - contentView.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returns true to keep receiving the rest of the gesture after the helper takes it.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs each frame while a slide settles and posts again until continueSettling reports the
        // slide is done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
