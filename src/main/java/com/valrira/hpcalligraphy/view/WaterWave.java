/*
 * Animates three stacked white sine waves of different opacity along the bottom of the view.
 * onSizeChanged samples one period of each wave across the width, and shiftArrays rotates each
 * sample array by its phase. onDraw paints the rotated samples as vertical lines, advances the
 * phases and posts a WaterWaveRedrawTask 50 ms later. The arrays exist only after onSizeChanged
 * has run, so drawing depends on that first size change.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.recycler.WaterWaveRedrawTask;

import util.DensityUtil;

/**
 * 水波控件
 */
public class WaterWave extends View {
    public int width;  //控件宽度
    public int height; // 控件高度
    public float[] wave1;  // 第一条波
    public float[] wave2;  // 第二条波
    public float[] wave3;  //第三条波
    public DrawFilter drawFilter;  //防钜齿效果
    public float[] shifted1;   //平移后的波1
    public float[] shifted2;   //平移后的波2
    public float[] shifted3;   //平移后的波3

    public int speed1;    // 波1的速度
    public int speed2;   // 波2的速度
    public int speed3;      // 波3的速度

    public Paint paint1;// 第一条波画笔
    public Paint paint2;// 第二条波画笔
    public Paint paint3;//第三条波画笔

    public float angularFrequency;// 角频率
    public int phase1;// 波1偏移量
    public int phase2;// 波2偏移量
    public int phase3; // 波3偏移量
    public Context context;

    public WaterWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Per-frame phase steps are DensityUtil.dp2px of 7, 8 and 9, so the three waves drift at
        // different rates.
        speed1 = DensityUtil.dp2px(context,7f);
        speed2 = DensityUtil.dp2px(context,8f);
        speed3 = DensityUtil.dp2px(context,9f);

        // 实线
        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(Color.WHITE);

        //第一条半透明
        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(0x99ffffff);

        //第二条半透明
        paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(0x33ffffff);

        // Clears no paint flags and sets anti-aliasing and bitmap filtering for every draw on a
        // canvas that uses this filter.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i("w",w+"");
        Log.i("h",h+"");
        width = w;
        height = h;
        // 将周期定为view总宽度
        wave1 = new float[width];
        wave2 = new float[width];
        wave3 = new float[width];
        shifted1 = new float[width];
        shifted2 = new float[width];
        shifted3 = new float[width];
        // One full sine period spans the width. For a width of 360, column 90 gives sin(π/2) = 1,
        // so wave1, wave2 and wave3 reach 20, 30 and 40 px there.
        angularFrequency = (float) (2 * Math.PI / width);
        for (int i = 0; i < width; i++) {
            wave1[i] = (float) (0 + 20 * Math.sin(angularFrequency * i));
            wave2[i] = (float) (0 + 30 * Math.sin(angularFrequency * i));
            wave3[i] = (float) (0 + 40 * Math.sin(angularFrequency * i));
        }
    }

    /**
     * 数组平移
     */
    public final void shiftArrays() {
        // Rotates each array left by its phase, so shifted[i] = wave[(i + phase) % length]. With
        // length 360 and phase 100, shifted[0] is wave[100] and shifted[260] is wave[0].
        System.arraycopy(wave2, phase2, shifted2, 0, wave2.length - phase2);
        System.arraycopy(wave2, 0, shifted2, wave2.length - phase2, phase2);

        System.arraycopy(wave3, phase3, shifted3, 0, wave3.length - phase3);
        System.arraycopy(wave3, 0, shifted3, wave3.length - phase3, phase3);

        System.arraycopy(wave1, phase1, shifted1, 0, wave1.length - phase1);
        System.arraycopy(wave1, 0, shifted1, wave1.length - phase1, phase1);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        shiftArrays();
        for (int i = 0; i < width; i++) {
            // Each column is a line from the wave's height, raised by a fixed dp2px(context, 60)
            // offset, down to the bottom. Drawing in the order 2, 3, 1 puts the opaque wave1 on
            // top.
            canvas.drawLine(i, height - shifted2[i]-DensityUtil.dp2px(context,60.0f), i, height, paint2);
            canvas.drawLine(i, height - shifted3[i]-DensityUtil.dp2px(context,60.0f), i, height, paint3);
            canvas.drawLine(i, height - shifted1[i]-DensityUtil.dp2px(context,60.0f), i, height, paint1);
        }
        phase1 = phase1 + speed1;
        phase2 = phase2 + speed2;
        phase3 = phase3 + speed3;
        // Phases wrap to 0 once they pass the width, which keeps both arraycopy lengths
        // non-negative.
        if (phase1 >= width) {
            phase1 = 0;
        }
        if (phase2>width){
            phase2 = 0;
        }
        if (phase3>width){
            phase3 = 0;
        }
        Handler h = new Handler();
        h.postDelayed(new WaterWaveRedrawTask(this), 50);
    }
}
