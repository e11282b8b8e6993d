/*
 * Horizontal LinearLayout that paints one filled rectangle behind its children. Callers supply the
 * Paint through setPaint and the rectangle through setRectF, and onDraw draws it only once both
 * have been set.
 */
package com.valrira.hpcalligraphy.view.TabLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabStripLayout extends LinearLayout {
    public Paint indicatorPaint = null;
    public RectF indicatorRect = null;

    public TabStripLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TabStripLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default, so this flag must be cleared or the rectangle
        // would never be painted.
        this.setWillNotDraw(false);
    }

    public void drawIndicator(Canvas canvas, Paint indicatorPaint, RectF indicatorRect) {
        canvas.drawRect(indicatorRect,indicatorPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so they cover the rectangle wherever they overlap it.
        super.onDraw(canvas);
        if (indicatorPaint != null && indicatorRect != null) {
            drawIndicator(canvas, indicatorPaint, indicatorRect);
        }
    }


    public void setPaint(Paint paint) {
        indicatorPaint = paint;
    }

    public void setRectF(RectF indicatorRect) {
        this.indicatorRect = indicatorRect;
        // postInvalidate can be called from any thread. setPaint does not invalidate, so a new
        // paint only shows at the next redraw.
        postInvalidate();
    }
}
