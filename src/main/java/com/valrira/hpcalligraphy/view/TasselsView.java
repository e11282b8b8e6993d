/*
 * Draws a row of 13 vertical strips across the view, alternating between two fill colours, each
 * with a rounded bottom. onMeasure caches the width and height in viewWidth and viewHeight, using
 * a 56 dp height unless the height spec is exact. onDraw lays the strips out from those cached
 * values.
 */
package com.valrira.hpcalligraphy.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import util.DensityUtil;

public class TasselsView extends View {
    public int defaultHeight;
    public int viewWidth;
    public int viewHeight;
    public Paint darkPaint;
    public Paint lightPaint;

    public TasselsView(Context context) {
        this(context, null);
    }

    public TasselsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TasselsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultHeight = DensityUtil.dpToPx(context, 56);
        darkPaint = new Paint();
        darkPaint.setAntiAlias(true);
        darkPaint.setColor(Color.parseColor("#1884d7"));
        darkPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        darkPaint.setDither(true);

        lightPaint = new Paint();
        lightPaint.setAntiAlias(true);
        lightPaint.setColor(Color.parseColor("#0e91e6"));
        lightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        lightPaint.setDither(true);

    }


    public int getDefaultHeight() {
        return defaultHeight;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each strip is one thirteenth of the width. Its rectangle stops half a strip width above
        // the bottom, and a circle of that radius centred there closes it, so the circle's lowest
        // point touches viewHeight. For example, width 260 and height 168 give strips 20 wide,
        // rectangles down to 158 and circles of radius 10 centred at y 158. Even indices use
        // darkPaint, so 7 strips are dark and 6 are light.
        float single = viewWidth / 13f;
        float currentLeft = 0;
        for (int i = 0; i < 13; i++) {
            float currentRight;
            if (i % 2 == 0) {
                currentRight = currentLeft + single;
                canvas.drawRect(currentLeft, 0, currentRight, viewHeight - single / 2, darkPaint);
                canvas.drawCircle(currentLeft + single / 2, viewHeight - single / 2, single / 2, darkPaint);
            } else {
                currentRight = currentLeft + single;
                canvas.drawRect(currentLeft, 0, currentRight, viewHeight - single / 2, lightPaint);
                canvas.drawCircle(currentLeft + single / 2, viewHeight - single / 2, single / 2, lightPaint);
            }
            currentLeft = currentRight;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is taken from the spec size in every measure mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(viewWidth, defaultHeight);
            viewHeight = defaultHeight;
        } else {
            setMeasuredDimension(viewWidth, viewHeight);
        }
    }
}
