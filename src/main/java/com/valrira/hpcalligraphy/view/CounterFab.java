/*
 * Draws a count badge over a floating action button. setCount, increase and decrease change the
 * count, redraw, and start a 200 ms animation whose progress scales the badge's radius and alpha
 * in onDraw. The count survives recreation through SavedState.
 */
package com.valrira.hpcalligraphy.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;

import app.recycler.CounterFabProperty;
import app.recycler.CounterFabSavedStateCreator;

/**
 * Floating button with a red badge at its top-right corner showing a count (e.g. items in the
 * cart); no badge at 0, "99+" above 99. The badge pops in when the count changes.
 */
public class CounterFab extends FloatingActionButton {

    public static final int MAX_COUNT = 99;
    public int count;
    public float animationProgress = 1f;
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ObjectAnimator animator;

    public CounterFab(Context context) {
        this(context, null);
    }

    public CounterFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Compat padding leaves room around the button, and onDraw places the badge using this
        // padding.
        setUseCompatPadding(true);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public static void setAnimationProgress(CounterFab fab, float progress) {
        fab.animationProgress = progress;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        // Returns when nothing changes so the badge does not pop again. Negative values become 0.
        if (count == this.count) {
            return;
        }
        this.count = Math.max(0, count);
        invalidate();
        startAnimation();
    }

    public void increase() {
        setCount(count + 1);
    }

    public void decrease() {
        // At 0 this asks for 0, which the no-change check then ignores.
        setCount(count > 0 ? count - 1 : 0);
    }

    public void startAnimation() {
        // Cancels a running pop so that only one animator drives the badge.
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(this, new CounterFabProperty(this, Float.class, "animation"), 0f, 1f);
        animator.setDuration(200);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        String text = count > MAX_COUNT ? MAX_COUNT + "+" : String.valueOf(count);
        // The radius fits the text with a margin of a third of the text size but is never under
        // 0.8 times the text size. At 22 px text, a 40 px wide "99+" gives 20 + 7.3 = 27.3, while
        // a narrow digit falls back to 17.6. The radius then scales with the animation.
        float radius = Math.max(textPaint.measureText(text) / 2 + textPaint.getTextSize() / 3, textPaint.getTextSize() * 0.8f)
                * animationProgress;
        // The centre sits one radius in from the right and top edges, shifted by half of each
        // padding.
        float cx = getWidth() - radius - getPaddingRight() / 2f;
        float cy = radius + getPaddingTop() / 2f;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        textPaint.setAlpha((int) (255 * animationProgress));
        // ascent is negative, so subtracting half of descent plus ascent puts the text's vertical
        // middle on cy.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.count = count;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // Restores the count without the pop animation.
        count = saved.count;
        invalidate();
    }

    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new CounterFabSavedStateCreator();
        public int count;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in);
            // Reads count after the super state, in the same order that writeToParcel writes it.
            count = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(count);
        }
    }
}
