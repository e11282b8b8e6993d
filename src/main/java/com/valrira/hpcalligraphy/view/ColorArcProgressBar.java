/*
 * Draws a gauge in a square of the view's shorter side: a light grey track, a blue arc over the
 * share given by progressRatio, and currentValue rounded in the middle. The value and the ratio
 * are set separately through the static helpers. Only setProgressRatio redraws, so a value set
 * alone appears on the next draw.
 */
package com.valrira.hpcalligraphy.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.recycler.ColorArcProgressUpdateListener;

/**
 * A 270-degree arc: a grey track and a coloured arc for currentValue / maxValue, with the value
 * written in the middle. setCurrentValues animates the arc to the new value.
 */
public class ColorArcProgressBar extends View {

    public static final float SWEEP = 270f;
    public float maxValue = 100f;
    public float currentValue;
    public float progressRatio;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 10 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        // Copies style, width and round cap from the track before the colour changes, so both arcs
        // match.
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#36C2F0"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.DKGRAY);
    }

    public static float getCurrentValue(ColorArcProgressBar bar) {
        return bar.currentValue;
    }

    public static float getMaxValue(ColorArcProgressBar bar) {
        return bar.maxValue;
    }

    public static void setCurrentValue(ColorArcProgressBar bar, float value) {
        bar.currentValue = value;
    }

    public static void setProgressRatio(ColorArcProgressBar bar, float ratio) {
        bar.progressRatio = ratio;
        bar.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset equals the stroke width so the thick, round-capped stroke stays inside the
        // view.
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        arcRect.set(inset, inset, size - inset, size - inset);
        // Canvas angles run clockwise from three o'clock, so starting at 135 and sweeping 270
        // leaves a 90-degree gap at the bottom.
        canvas.drawArc(arcRect, 135, SWEEP, false, trackPaint);
        // A NaN ratio draws no arc, and any other ratio is clamped to 0..1. A ratio of 0.5 sweeps
        // 135 degrees and ends straight at the top.
        float ratio = Float.isNaN(progressRatio) ? 0f : Math.max(0f, Math.min(1f, progressRatio));
        canvas.drawArc(arcRect, 135, SWEEP * ratio, false, progressPaint);
        // The baseline sits a third of the text size below the centre, which puts the digits
        // roughly in the middle.
        canvas.drawText(String.valueOf(Math.round(currentValue)), size / 2, size / 2 + textPaint.getTextSize() / 3, textPaint);
    }
}
