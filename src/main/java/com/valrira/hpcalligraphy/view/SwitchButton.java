/*
 * Draws a two-state switch itself, with thumbProgress running from 0 (unchecked) to 1 (checked).
 * That value drives both the thumb's x position and a track colour blended from grey to blue.
 * setChecked animates thumbProgress over 200 ms only when the state really changes on an attached,
 * laid-out view; otherwise it jumps to the end value. The thumb position is saved with the
 * instance state, so a restored view is drawn in place.
 */
package com.valrira.hpcalligraphy.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import app.recycler.SwitchButtonSavedStateCreator;

/**
 * On/off switch drawn as a rounded track with a round thumb that slides across when the checked
 * state changes (a tap toggles it, as any CompoundButton).
 */
public class SwitchButton extends CompoundButton {

    public float thumbProgress;
    public ValueAnimator animator;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setBackground(null);
    }

    @Override
    public void setChecked(boolean checked) {
        // Compared before super.setChecked, because afterwards isChecked already returns the new
        // value.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        float target = checked ? 1f : 0f;
        // A view that is not attached, or has zero width, jumps straight to the target instead of
        // animating.
        if (changed && isAttachedToWindow() && getWidth() > 0) {
            if (animator != null) {
                // Cancels any running slide, and the new one starts from wherever thumbProgress
                // stopped, so a quick second toggle reverses from mid-way.
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(thumbProgress, target);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    thumbProgress = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            thumbProgress = target;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48×28 dp, which resolveSize may replace depending on the parent's measure spec.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        // The thumb is inset by a tenth of the height: at h = 28 px its radius is 14 − 2.8 = 11.2
        // px.
        float inset = h / 10;
        rect.set(0, 0, w, h);
        paint.setColor(blend(Color.parseColor("#DDDDDD"), Color.parseColor("#36C2F0"), thumbProgress));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        float radius = h / 2 - inset;
        // The thumb centre runs from h/2 to w − h/2: with w = 96, h = 56 and progress 0.5 it sits
        // at 28 + 40·0.5 = 48.
        float cx = h / 2 + (w - h) * thumbProgress;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, h / 2, radius, paint);
    }

    public static int blend(int from, int to, float ratio) {
        // Interpolates each channel linearly and truncates, so a channel going from 200 to 100 at
        // ratio 0.5 gives 150. Alpha is not carried, so the result is opaque.
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio);
        return Color.rgb(r, g, b);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.thumbProgress = thumbProgress;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Casts without a check, so it expects the state object this view built in
        // onSaveInstanceState.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        thumbProgress = saved.thumbProgress;
        invalidate();
    }

    /** Keeps the thumb's place across a restore, so it does not slide again. */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SwitchButtonSavedStateCreator();
        public float thumbProgress;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the order writeToParcel wrote: the superclass state first, then the float.
         */
        public SavedState(Parcel in, ClassLoader loader) {
            super(in);
            thumbProgress = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(thumbProgress);
        }
    }
}
