/*
 * Draws and drives a vertical picker in onDraw and onTouchEvent: currentItem is the centre row and
 * scrollOffset is a sub-item shift applied to every row. When a drag moves the offset past half a
 * row and another item lies that way, currentItem steps by one and the offset is rewound by a full
 * row. Cyclic wheels wrap indices. Listeners hear when a drag begins and when the finger lifts.
 */
package com.valrira.hpcalligraphy.view.datepick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A turning wheel of items (android-wheel style): five rows shown, the middle one being the current
 * item. Dragging turns it; on release it rests on the nearest item. Cyclic wheels wrap around.
 * Listeners hear when turning starts and when it finishes.
 */
public class WheelView extends View {

    public static final int VISIBLE_ITEMS = 5;
    public WheelViewAdapter adapter;
    public int currentItem;
    public boolean cyclic;
    public final List<WheelChangeListener> listeners = new ArrayList<>();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint();
    public final int itemHeight;
    public float lastY;
    /** Drag offset in pixels within the current item, between -itemHeight and itemHeight. */
    public float scrollOffset;
    public boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (36 * density);
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        // Re-runs the wrap or clamp so an index left over from a previous adapter falls inside the
        // new range.
        setCurrentItem(currentItem);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        // With no items the index resets to 0; drawing and touch handling also stop early on an
        // empty wheel.
        if (count == 0) {
            currentItem = 0;
            return;
        }
        if (cyclic) {
            // Adding count before the second modulo wraps negatives: with 12 items, -1 becomes
            // ((-1 % 12) + 12) % 12 = 11.
            index = ((index % count) + count) % count;
        } else {
            // Non-cyclic wheels clamp, so 15 in a 12-item wheel becomes 11.
            index = Math.max(0, Math.min(count - 1, index));
        }
        currentItem = index;
        invalidate();
    }

    public void addChangingListener(WheelChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (textPaint.getTextSize() * 5), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0) {
            return;
        }
        // Covers one row beyond the visible ones on each side (i from -3 to 3), so rows sliding in
        // during a drag are already painted.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // Fades rows over three row heights from the centre, with at least 20% alpha: a row
            // two items away has distance 2/3 and alpha 255·(1/3) ≈ 85.
            float distance = Math.abs(y - centerY) / (itemHeight * half);
            textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
            CharSequence text = adapter.getItemText(index);
            if (text != null) {
                // Subtracting half of descent plus ascent centres the glyphs vertically on y.
                canvas.drawText(text.toString(), getWidth() / 2f, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    // Iterating a copy lets a listener add listeners while being notified.
                    for (WheelChangeListener l : new ArrayList<>(listeners)) {
                        l.onScrollingStarted(this);
                    }
                }
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // A downward drag of over half a row shows earlier items: with 36 px rows, an
                // offset of 100 steps back three items and leaves -8.
                while (scrollOffset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                    scrollOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (scrollOffset < -itemHeight / 2f && (cyclic || currentItem < getItemsCount() - 1)) {
                    scrollOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps to the current item without a settle animation, and scrolling is
                // cleared before listeners are told.
                scrollOffset = 0;
                invalidate();
                if (scrolling) {
                    scrolling = false;
                    for (WheelChangeListener l : new ArrayList<>(listeners)) {
                        l.onScrollingFinished(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
