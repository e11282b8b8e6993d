/*
 * Paints a horizontal bar through the vertical middle of the view, fading from transparent at both
 * edges to opaque blue at the center. onMeasure saves the measured size into viewWidth and
 * viewHeight, and onDraw uses them for the gradient span and the bar's position, so both stay zero
 * until the first measure.
 */
package com.obvimex.libraryzxing.view;

import util.DensityUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class LineView extends AppCompatImageView {
    public Context context;
    public int viewWidth;
    public int viewHeight;

    public LineView(Context context) {
        super(context, null);
        this.context = context;
    }


    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both colors share one RGB value and differ only in alpha, so the fade changes opacity,
        // not hue.
        int shadeColor = 0x001997eb;
        int coreColor = 0xff1997eb;
        int linearHeight = 5;

        int colors[] = new int[]{shadeColor, coreColor, shadeColor};
        LinearGradient linearGradient = new LinearGradient(0, 0, viewWidth, 0, colors, null, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(linearGradient);
        // 线条高度的一半，线条在视图中垂直居中
        int halfHeight = DensityUtil.dp2px(context, linearHeight) / 2;
        // Example: if 5 dp is 15 px, halfHeight is 7, and a 100 px tall view gets a bar from y 43
        // to 57.
        canvas.drawRect(new Rect(0, viewHeight / 2 - halfHeight, viewWidth, viewHeight / 2 + halfHeight), paint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }
}
