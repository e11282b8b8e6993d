/*
 * Draws a filled circle ringed by a pale track and a round-capped arc that shows progress as a
 * share of maxProgress, with the number and a small percent sign centered inside. Sizes and colors
 * come from styled attributes read in the constructor before the paints are built from them.
 * setProgress clamps the request into targetProgress and posts progressRunnable on the view's
 * handler. The static accessors expose progress, targetProgress and the handler to code outside
 * the class, and onDraw renders whatever progress holds.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;

import app.recycler.CircleProgressTicker;

/**
 * 圆形进度条的View
 */
public class CircleProgressView extends View {

    public Paint textPaint;
    public Paint progressPaint;    //圆环进度画笔
    public Paint fillPaint;        //背景填充画笔
    public Paint trackPaint;       //圆环轨道画笔
    public Paint percentPaint;     //百分号画笔
    public RectF arcRect;          //圆环范围
    public float radius;           //圆半径
    public float arcRadius;        //圆环半径
    public float strokeWidth;      //圆环宽度
    public int fillColor;          //背景颜色
    public int progressColor;      //进度颜色
    public int trackColor;         //轨道颜色
    public int textColor;          //字体颜色
    public int progress;           //滑动后当前进度
    public int targetProgress;     //滑动目标进度
    /**
     * Denominator for the sweep angle in onDraw.
     */
    public int maxProgress = 100;  //最大进度
    public float textSize;         //字体大小
    /**
     * Created in initPaints, so it is bound to the looper of the thread that constructs the view.
     */
    public Handler handler;        //圆环滑轨滑动的handler
    public Runnable progressRunnable;  //圆环滑轨滑动的runnable
    public int centerX;         //原点x
    public int centerY;         //原点y
    public int textBaselineY;      //文字的基线

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints(context);
    }

    /**
     * Static accessors read and write these fields from outside; setCurrentProgress returns the
     * value it stores.
     */
    public static int getCurrentProgress(CircleProgressView view) {
        return view.progress;
    }

    public static int getTargetProgress(CircleProgressView view) {
        return view.targetProgress;
    }

    public static Handler getProgressHandler(CircleProgressView view) {
        return view.handler;
    }

    public static int setCurrentProgress(CircleProgressView view, int progress) {
        view.progress = progress;
        return progress;
    }

    /**
     * 设置属性
     *
     * @param context
     * @param attrs
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // The defaults are radius 28dp, stroke 5dp and text 23dp.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressView, 0, 0);
        radius = arr.getDimension(R.styleable.CircleProgressView_cpv_radius, DensityUtil.dpToPx(context, 28));
        strokeWidth = arr.getDimension(R.styleable.CircleProgressView_cpv_strokeWidth, DensityUtil.dpToPx(context, 5));
        fillColor = arr.getColor(R.styleable.CircleProgressView_cpv_fillColor, 0xFFFFFFFF);//默认白色
        trackColor = arr.getColor(R.styleable.CircleProgressView_cpv_trackColor, Color.parseColor("#F0F3F8"));
        progressColor = arr.getColor(R.styleable.CircleProgressView_cpv_progressColor, ContextCompat.getColor(context, R.color.red));
        textColor = arr.getColor(R.styleable.CircleProgressView_cpv_textColor, ContextCompat.getColor(context, R.color.basic_black));
        textSize = arr.getDimension(R.styleable.CircleProgressView_cpv_textSize, DensityUtil.dpToPx(context, 23));
        // The stroke is centered on arcRadius, so with the defaults the ring spans 28dp to 33dp
        // and hugs the fill circle without overlapping it.
        arcRadius = radius + strokeWidth / 2f;
    }

    /**
     * 初始化画笔，字体，比例等
     *
     * @param context
     */
    public final void initPaints(Context context) {
        //滑动圆环的handler
        handler = new Handler();
        // Built with this view; it is the runnable that setProgress reposts.
        progressRunnable = new CircleProgressTicker(this);

        //Fill
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        //轨道
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(strokeWidth);

        //进度圆
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        // Round caps make the arc's ends semicircular, so they reach half a stroke width past the
        // swept angle.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        //数字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        //设置锚点在中间 只需要设置x，y自动定位到中间了
        textPaint.setTextAlign(Paint.Align.CENTER);

        //百分号
        percentPaint = new Paint();
        percentPaint.setAntiAlias(true);
        percentPaint.setStyle(Paint.Style.FILL);
        // The percent sign is a fixed 7dp, independent of textSize.
        percentPaint.setTextSize(DensityUtil.dpToPx(context, 7));
        percentPaint.setColor(textColor);

        //设置锚点在左侧
        percentPaint.setTextAlign(Paint.Align.LEFT);
    }


    @Override
    public void onDraw(Canvas canvas) {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        //绘制背景
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        //绘制圆环轨道
        arcRect = new RectF(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius * 2 - arcRadius, centerY + arcRadius * 2 - arcRadius);
        canvas.drawArc(arcRect, 0, 360f, false, trackPaint);
        //绘制进度
        float progressSweep = (float) progress / (float) maxProgress * 360f;
        canvas.drawArc(arcRect, -90, (int) progressSweep, false, progressPaint);
        //绘制文字，需要以基线为基准
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // top is negative and bottom positive, so subtracting their average moves the baseline
        // down until the glyph box is centered on centerY.
        textBaselineY = (int) (centerY - top / 2 - bottom / 2);
        canvas.drawText(String.valueOf(progress), centerX, textBaselineY, textPaint);
        //绘制百分号，以文字中心为基准确定x
        float textWidth = textPaint.measureText(String.valueOf(progress));
        // The number is centered, so its right edge is centerX + textWidth / 2; the left-aligned
        // percent sign starts there on the same baseline.
        canvas.drawText("%", centerX + textWidth / 2, textBaselineY, percentPaint);
    }

    /**
     * 这里主要是用来适配长度
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //所需尺寸为圆半径加圆环宽度的两倍
        int size = (int) ((radius + strokeWidth) * 2);
        int width = measureLength(size, widthMeasureSpec);
        int height = measureLength(size, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 只有EXACTLY模式且测量值不小于所需尺寸时才使用测量值，否则使用所需尺寸
     *
     * @param size
     * @param measureSpec
     * @return
     */
    public final int measureLength(int size, int measureSpec) {
        int result = size;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case View.MeasureSpec.UNSPECIFIED:
            // AT_MOST returns the required size even if it exceeds the parent's limit.
            case View.MeasureSpec.AT_MOST:
                result = size;
                break;
            case View.MeasureSpec.EXACTLY:
                // An exact size smaller than required is overridden: EXACTLY 50dp with the default
                // 66dp still measures 66dp.
                if (specSize >= size) {
                    result = specSize;
                }
                break;
        }
        return result;
    }

    /**
     * 设置进度条的开始滑动方法
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // Removes any pending post of the ticker before posting it again, so repeated calls do not
        // queue it twice.
        handler.removeCallbacks(progressRunnable);  //先清除handler排队队列
        //保证进度正常
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        // Only the target is set here; progress itself is not touched by this method.
        targetProgress = progress;
        handler.post(progressRunnable);
    }

}
