/*
 * Loops one 3-second animator from 0 to 1 while the view is attached. Each update stores the phase
 * in progress and redraws, and onDraw places all twelve dots from that one phase. Detaching
 * cancels the loop through stop(), and a later attach starts it again.
 */
package com.valrira.hpcalligraphy.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The splash screen's animation: glowing dots that rise and fade in a loop until stop().
 */
public class FluorescenceAnimaView extends View implements ValueAnimator.AnimatorUpdateListener {
    public static final int DOTS = 12;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public float progress;

    public FluorescenceAnimaView(Context context) {
        this(context, null);
    }

    public FluorescenceAnimaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#8CF5FF"));
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public void stop() {
        animator.cancel();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        for (int i = 0; i < DOTS; i++) {
            // Each dot runs the same cycle shifted by i/12, which spreads the dots evenly in time;
            // with progress 0.95, dot 1 gets (0.95 + 0.083) % 1 ≈ 0.03 and has just restarted at
            // the bottom, fully opaque.
            float p = (progress + i / (float) DOTS) % 1f;
            paint.setAlpha((int) (255 * (1f - p)));
            // Because 7 and 12 share no factor, i*7 % 12 gives each dot its own column (0, 7, 2,
            // 9, …), so dots next to each other in time sit apart on screen; the +0.5 centres each
            // dot in its column.
            float x = w * ((i * 7 % DOTS) + 0.5f) / DOTS;
            float y = h * (1f - p);
            canvas.drawCircle(x, y, 3f + 5f * (1f - p), paint);
        }
    }
}
