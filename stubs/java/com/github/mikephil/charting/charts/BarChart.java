// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): BarChart, drawn plainly: bars from the
// left axis minimum (or 0) to the data maximum, values above and X labels below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    public final XAxis mXAxis = new XAxis();
    public final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    public final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Draws only bars, values and X labels: no axis lines, grid lines or Y labels, nothing from
     * the right axis and no highlighted bar, unlike the library, which draws the axes and grids by
     * default and marks highlighted bars.
     */
    @Override
    protected void drawData(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float labelSpace = mXAxis.isEnabled() && mXAxis.mDrawLabels ? 16 * density : 0;
        float top = 14 * density;
        float bottom = getHeight() - labelSpace;
        float min = mAxisLeft.mCustomAxisMin ? mAxisLeft.mAxisMinimum : 0f;
        float max = mAxisLeft.mCustomAxisMax ? mAxisLeft.mAxisMaximum : mData.getYMax();
        float range = max - min <= 0 ? 1f : max - min;
        int count = 0;
        for (BarDataSet s : mData.getDataSets()) {
            count = Math.max(count, s.getEntryCount());
        }
        if (count == 0) {
            return;
        }
        float slot = getWidth() / (float) count;
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = slot * (e.getX() + 0.5f);
                float h = (e.getY() - min) / range * (bottom - top) * mPhaseY;
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(cx - slot * mData.mBarWidth / 2, bottom - h, cx + slot * mData.mBarWidth / 2, bottom, mPaint);
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.mValueTextColor);
                    mPaint.setTextSize(set.mValueTextSize * density);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, 0), cx, bottom - h - 2 * density, mPaint);
                }
            }
        }
        if (labelSpace > 0 && mXAxis.getValueFormatter() != null) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize() * density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(i, mXAxis), slot * (i + 0.5f), getHeight() - 4 * density, mPaint);
            }
        }
    }
}
