// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): Chart, the base view: data, description, legend, highlight, the selection listener and a
// Y animation (a phase from 0 to 1 that the subclasses scale their drawing by).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    public T mData;
    public final Description mDescription = new Description();
    public final Legend mLegend = new Legend();
    public String mNoDataText = "No chart data available.";
    public boolean mTouchEnabled = true;
    public Highlight[] mIndicesToHighlight;
    public OnChartValueSelectedListener mSelectionListener;
    public float mPhaseY = 1f;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Stored but read nowhere here: the view handles no touches, so taps never highlight or reach
     * the selection listener, unlike the library.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /**
     * Ignores the flag and never draws markers, unlike the library, which shows a set marker view
     * on highlights.
     */
    public void setDrawMarkers(boolean enabled) {
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.EasingOption.Linear);
    }

    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = easing.ease((Float) animation.getAnimatedValue());
                invalidate();
            }
        });
        a.start();
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null ? null : entryFor(high);
        if (e == null) {
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{high};
        }
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /**
     * Treats the highlight's X as an entry index, where the library looks up the entry whose X
     * value matches.
     */
    public Entry entryFor(Highlight high) {
        if (mData == null) {
            return null;
        }
        DataSet<?> set = mData.getDataSetByIndex(high.getDataSetIndex());
        int i = (int) high.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }

    public boolean isHighlighted(int dataSetIndex, int entryIndex) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getDataSetIndex() == dataSetIndex && (int) h.getX() == entryIndex) {
                return true;
            }
        }
        return false;
    }

    /**
     * Never draws the description or legend, which the library draws by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getDataSetCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);
}
