package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that tells a listener when the scroll direction turns: onScrollDown when the list
 * moves on towards its end, onScrollUp when it moves back.
 */
public class ScrollRecycleView extends RecyclerView {

    public interface OnScrollDirectionListener {
        void onScrollUp();

        void onScrollDown();
    }

    /** 0 = none yet, 1 = down, -1 = up. */
    public int lastDirection;
    public OnScrollDirectionListener directionListener;

    public ScrollRecycleView(Context context) {
        this(context, null);
    }

    public ScrollRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollDirectionListener(OnScrollDirectionListener listener) {
        this.directionListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (directionListener == null || dy == 0) {
            return;
        }
        int direction = dy > 0 ? 1 : -1;
        if (direction != lastDirection) {
            lastDirection = direction;
            if (direction > 0) {
                directionListener.onScrollDown();
            } else {
                directionListener.onScrollUp();
            }
        }
    }
}
