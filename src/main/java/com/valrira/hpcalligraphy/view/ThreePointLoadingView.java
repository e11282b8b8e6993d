/*
 * Draws three dots in a row and animates them. An infinite ValueAnimator, started on the first
 * draw after attachment, sweeps a progress value from 0 to arcSize and passes each update to a
 * ThreePointUpdateListener. onMeasure derives all geometry from the measured width. onDraw shifts
 * the left and right dots leftwards by progress along half circles and draws the centre dot
 * wherever centerDotX and centerDotY currently are. The static accessors expose fields and
 * quadBezier to that listener.
 */
package com.valrira.hpcalligraphy.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.valrira.hpcalligraphy.R;

import util.DensityUtil;

import app.util.ColorInterpolator;

import app.recycler.ThreePointUpdateListener;

public class ThreePointLoadingView extends View {
    public Paint paint;
    public PointF startPoint;
    public PointF peakPoint;
    public PointF leftDotPoint;
    public ColorInterpolator colorPalette;
    public float dotRadius;
    public float startX;
    public float centerY;
    public float contentWidth;
    public float progress = 0f;
    public float unitSize;
    public int measuredWidth;
    public int measuredHeight;
    public int leftColor;
    public int rightColor;
    public int centerColor;
    public float leftDotX;
    public float leftDotY;
    public float rightDotX;
    public float rightDotY;
    public float centerDotX;
    public float centerDotY;

    /**
     * Distance between neighbouring resting dots and the diameter of the half-circle path; it is
     * also the animator's end value.
     */
    public float arcSize;
    public float arcOffset;
    public ValueAnimator animator;

    /**
     * This is the only constructor, the one used for XML inflation. initPaints runs here because
     * onMeasure writes into the PointF objects it creates.
     */
    public ThreePointLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    // 供动画监听器读写状态的辅助方法
    public static float setProgress(ThreePointLoadingView view, float progress) {
        view.progress = progress;
        return progress;
    }

    public static float getLeftDotY(ThreePointLoadingView view) {
        return view.leftDotY;
    }

    public static PointF getLeftDotPoint(ThreePointLoadingView view) {
        return view.leftDotPoint;
    }

    public static float getRightDotX(ThreePointLoadingView view) {
        return view.rightDotX;
    }

    public static float getRightDotY(ThreePointLoadingView view) {
        return view.rightDotY;
    }

    public static ColorInterpolator getColorPalette(ThreePointLoadingView view) {
        return view.colorPalette;
    }

    public static float getStartX(ThreePointLoadingView view) {
        return view.startX;
    }

    public static float getCenterY(ThreePointLoadingView view) {
        return view.centerY;
    }

    public static PointF getStartPoint(ThreePointLoadingView view) {
        return view.startPoint;
    }

    public static float getArcSize(ThreePointLoadingView view) {
        return view.arcSize;
    }

    public static PointF getPeakPoint(ThreePointLoadingView view) {
        return view.peakPoint;
    }

    public static float getLeftDotX(ThreePointLoadingView view) {
        return view.leftDotX;
    }

    public static float setCenterDotX(ThreePointLoadingView view, float centerDotX) {
        view.centerDotX = centerDotX;
        return centerDotX;
    }

    public static float setCenterDotY(ThreePointLoadingView view, float centerDotY) {
        view.centerDotY = centerDotY;
        return centerDotY;
    }

    public static int setLeftColor(ThreePointLoadingView view, int leftColor) {
        view.leftColor = leftColor;
        return leftColor;
    }

    public static int setRightColor(ThreePointLoadingView view, int rightColor) {
        view.rightColor = rightColor;
        return rightColor;
    }

    public static int setCenterColor(ThreePointLoadingView view, int centerColor) {
        view.centerColor = centerColor;
        return centerColor;
    }

    public static float calculateBezier(ThreePointLoadingView view, float t, float p0, float p1, float p2) {
        return view.quadBezier(t, p0, p1, p2);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
        animator = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 半圆半径
        float seekArc = arcSize / 2.f;
        // 圆弧上对应的纵向偏移
        arcOffset = (float) Math.sqrt(seekArc * seekArc - (seekArc - progress) * (seekArc - progress));
        // 绘制两侧的小圆
        paint.setColor(leftColor);
        // With radius r = arcSize / 2, arcOffset = sqrt(r² − (r − progress)²) traces a half
        // circle. For r 19, progress 0 or 38 gives 0 and progress 19 gives 19. The left dot is
        // drawn below its row and the right dot above it, since y grows downwards.
        canvas.drawCircle(leftDotX - progress, leftDotY + arcOffset, dotRadius, paint);
        paint.setColor(rightColor);
        canvas.drawCircle(rightDotX - progress, rightDotY - arcOffset, dotRadius, paint);
        // 绘制中央的圆
        paint.setColor(centerColor);
        canvas.drawCircle(centerDotX, centerDotY, dotRadius, paint);
        // The animator is created on the first draw after attaching. onDetachedFromWindow cancels
        // it and clears the reference, so the next draw after reattaching creates another.
        if (animator == null) {
            startAnimation();
        }
    }

    /**
     * 启动属性动画
     */
    public final void startAnimation() {
        // The range is fixed at the value arcSize has when this runs, which is the size from the
        // measure pass before that first draw. Values run from 0 to arcSize every 1000 ms, after a
        // 500 ms start delay.
        animator = ValueAnimator.ofFloat(0, arcSize);
        animator.addUpdateListener(new ThreePointUpdateListener(this));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.setStartDelay(500);
        animator.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is added on top of whatever measureDimension returns, in every mode. An exact 84
        // px width with 8 px padding on each side therefore measures 100 px wide.
        measuredWidth = measureDimension(widthMeasureSpec, DensityUtil.dpToPx(getContext(), 84)) + getPaddingLeft() + getPaddingRight();
        measuredHeight = measureDimension(heightMeasureSpec, DensityUtil.dpToPx(getContext(), 40)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(measuredWidth, measuredHeight);
        // All geometry scales with the width. For a width of 180: unitSize is 18, dotRadius 10,
        // contentWidth 96, arcSize 38 and startX 52. leftDotX is then 90 and rightDotX 128, so the
        // resting dots sit exactly arcSize apart and the content spans 42 to 138, centred in the
        // view.
        unitSize = measuredWidth * 1.f / 10;
        dotRadius = measuredWidth * 1.f / 18;
        contentWidth = dotRadius * 6 + unitSize * 2;
        arcSize =unitSize + dotRadius * 2;
        startX = (measuredWidth - contentWidth) / 2 + dotRadius;
        centerY = measuredHeight / 2;
        centerDotX = startX;
        centerDotY = centerY;
        startPoint.set(startX, centerY);
        // 弧线顶点
        peakPoint.set(startX + arcSize / 2, centerY - arcSize / 2);
        leftDotPoint.set(leftDotX,leftDotY);
        leftDotX = (measuredWidth - contentWidth) / 2 + dotRadius * 3 + unitSize;
        leftDotY = measuredHeight / 2;
        rightDotX = (measuredWidth - contentWidth) / 2 + dotRadius * 5 + unitSize * 2;
        rightDotY = measuredHeight / 2;

    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.main_blue));
        paint.setStyle(Paint.Style.FILL);
        startPoint = new PointF();
        peakPoint = new PointF();
        leftDotPoint = new PointF();
        colorPalette = new ColorInterpolator(ContextCompat.getColor(getContext(), R.color.blue_title), ContextCompat.getColor(getContext(), R.color.main_blue));
        // The left, right and centre colours start at positions 0.5, 0 and 1 of a
        // ColorInterpolator built from the blue_title and main_blue colours.
        leftColor = colorPalette.interpolate(0.5f);
        rightColor = colorPalette.interpolate(0.f);
        centerColor = colorPalette.interpolate(1f);
    }

    /**
     * 计算view的大小
     *
     * @param measureSpec 系统传入的参数
     * @param defSize     要产生的默认大小
     * @return view合理的大小
     */
    public final int measureDimension(int measureSpec, int defSize) {
        // 计算大小和模式
        int resultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // EXACTLY uses the spec size, AT_MOST uses the smaller of the spec and the default, and
        // UNSPECIFIED or any other mode uses the default. For example, AT_MOST 300 with a default
        // of 252 gives 252.
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                resultSize = specSize;
                break;
            case MeasureSpec.AT_MOST:
                resultSize = Math.min(specSize, defSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                resultSize = defSize;
        }
        return resultSize;
    }

    /**
     * 二阶贝塞尔曲线
     */
    public final float quadBezier(float t, float p0, float p1, float p2) {
        float oneMinusT = 1.0F - t;
        // Quadratic Bézier. For t 0.5 with p0 0, p1 10 and p2 20, it gives 0.25·0 + 0.5·10 +
        // 0.25·20 = 10; t 0 returns p0 and t 1 returns p2.
        return oneMinusT * oneMinusT * p0 + 2.0F * t * oneMinusT * p1 + t * t * p2;
    }


}
