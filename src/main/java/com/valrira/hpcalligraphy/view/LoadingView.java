/*
 * Keeps one endlessly repeating linear animator, built when first needed, whose value in fraction
 * drives onDraw. Attaching and visibility changes start it only while the view is both attached
 * and visible, and detaching or hiding cancels it. The setters repaint at once, except
 * setDuration, which only retimes the animator.
 */
package com.valrira.hpcalligraphy.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Two balls circling each other around the view's centre: each swings from one side to the
 * other over one period, growing to maxRadius when in front and shrinking to minRadius behind.
 */
public class LoadingView extends View {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int oneBallColor = 0xffffffff;
    public int twoBallColor = 0xff1997eb;
    /**
     * Full width of the swing: each ball sits up to distance/2 from the centre, so 30 gives ±15.
     */
    public float distance = 30;
    public float maxRadius = 14;
    public float minRadius = 6;
    public long duration = 2000L;
    public float fraction;
    public ValueAnimator animator;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOneBallColor(int color) {
        oneBallColor = color;
        invalidate();
    }

    public void setmTwoBallColor(int color) {
        twoBallColor = color;
        invalidate();
    }

    public void setDistance(float distance) {
        this.distance = distance;
        invalidate();
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        invalidate();
    }

    public void setMinRadius(float minRadius) {
        this.minRadius = minRadius;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        // Before the first start there is no animator yet; startAnimation copies duration into it
        // on every call.
        if (animator != null) {
            animator.setDuration(duration);
        }
    }

    public void startAnimation() {
        // Built once and reused, so repeated starts never stack update listeners.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fraction = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        animator.setDuration(duration);
        // Skipping an animator that is already started keeps a running loop from jumping back to
        // 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            // cancel keeps the animator for reuse and leaves fraction at its last value, so the
            // balls freeze where they were.
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The attach check stops a visibility change that comes before attaching from starting the
        // loop; any other state, such as INVISIBLE or GONE, stops it.
        if (visibility == VISIBLE && isAttachedToWindow()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // One period is a full turn. With distance 30, fraction 0 gives offset 15 and depth 0, so
        // both balls have radius 10 and sit at cx±15; fraction 0.25 gives offset 0 and depth 1,
        // making ball one 14 and ball two 6.
        double angle = 2 * Math.PI * fraction;
        float offset = (float) (distance / 2 * Math.cos(angle));
        // sin > 0: ball one is in front (large), ball two behind (small); the front one is drawn last.
        float depth = (float) Math.sin(angle);
        float oneRadius = minRadius + (maxRadius - minRadius) * (1 + depth) / 2;
        float twoRadius = minRadius + (maxRadius - minRadius) * (1 - depth) / 2;
        // At depth exactly 0 both balls are the same size, so either drawing order looks the same.
        if (depth >= 0) {
            drawBall(canvas, cx - offset, cy, twoRadius, twoBallColor);
            drawBall(canvas, cx + offset, cy, oneRadius, oneBallColor);
        } else {
            drawBall(canvas, cx + offset, cy, oneRadius, oneBallColor);
            drawBall(canvas, cx - offset, cy, twoRadius, twoBallColor);
        }
    }

    private void drawBall(Canvas canvas, float x, float y, float radius, int color) {
        paint.setColor(color);
        canvas.drawCircle(x, y, radius, paint);
    }
}
