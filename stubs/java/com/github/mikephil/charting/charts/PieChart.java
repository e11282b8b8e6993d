// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): PieChart, drawn plainly: slices in the
// data set's colours from the rotation angle, a hole, and the highlighted slice pushed out.
// A tap selects the slice under it and tells the selection listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    public float mHoleRadiusPercent = 50f;
    public float mTransparentCircleRadiusPercent = 55f;
    public float mRotationAngle = 270f;
    public boolean mDrawEntryLabels = true;
    public boolean mDrawSlicesUnderHole;
    public int mHoleColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        mDrawSlicesUnderHole = enabled;
    }

    float total(PieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getY());
        }
        return sum;
    }

    /**
     * Draws only the slices and the hole. Entry labels, value text, the transparent circle, slice
     * spacing and the slices-under-hole setting are stored but never drawn, while MPAndroidChart
     * draws labels, values and the translucent circle around the hole.
     */
    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float sum = total(set);
        if (sum <= 0) {
            return;
        }
        float shift = set.mShift * getResources().getDisplayMetrics().density;
        float radius = Math.min(getWidth(), getHeight()) / 2f - shift;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f * mPhaseY;
            float off = isHighlighted(0, i) ? shift : 0f;
            double mid = Math.toRadians(angle + sweep / 2);
            float dx = (float) Math.cos(mid) * off;
            float dy = (float) Math.sin(mid) * off;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy), angle, sweep, true, mPaint);
            angle += sweep;
        }
        if (mHoleRadiusPercent > 0) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mPaint);
        }
    }

    /** The index of the slice under the point, or -1 (in the hole or outside). */
    public int indexForPoint(float x, float y) {
        if (mData == null) {
            return -1;
        }
        PieDataSet set = mData.getDataSet();
        float sum = total(set);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        double dist = Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
        if (sum <= 0 || dist > radius || dist < radius * mHoleRadiusPercent / 100f) {
            return -1;
        }
        float a = (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        a = ((a - mRotationAngle) % 360 + 360) % 360;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (a < start) {
                return i;
            }
        }
        return set.getEntryCount() - 1;
    }

    /**
     * Handles only the ACTION_UP of a tap, which selects a slice. MPAndroidChart's pie also
     * rotates when it is dragged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int i = indexForPoint(event.getX(), event.getY());
            if (i < 0 || isHighlighted(0, i)) {
                highlightValue(null, true);
            } else {
                highlightValue(new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0), true);
            }
        }
        return true;
    }
}
