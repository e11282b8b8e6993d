/*
 * Draws a corner ribbon over a RelativeLayout: a filled diagonal band across its bottom-right
 * corner, rounded at the corner, with a label rotated along the band. The radius, label, text size
 * and band size come from XML attributes. setBgColor and setText change the fill and the label,
 * then redraw.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;

public class TriangleCircularTextView extends RelativeLayout {
    public Paint bgPaint;
    public Paint textPaint = new Paint();
    public String label;
    public int triangleSize;
    public int circleRadius;

    public TriangleCircularTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleCircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; this flag makes the ribbon draw.
        setWillNotDraw(false);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bgPaint.setColor(Color.BLUE);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TriangleCircularTextView, defStyleAttr, 0);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            switch (attr) {
                case R.styleable.TriangleCircularTextView_circleRadius:
                    circleRadius = ta.getInt(attr, 0);
                    break;
                case R.styleable.TriangleCircularTextView_labelText:
                    label = ta.getString(attr);
                    break;
                case R.styleable.TriangleCircularTextView_labelTextSize:
                    textPaint.setTextSize(ta.getDimension(attr, 12));
                    break;
                case R.styleable.TriangleCircularTextView_triangleSize:
                    triangleSize = ta.getDimensionPixelSize(attr, 0);
                    break;
            }
        }
        ta.recycle();
        // circleRadius is read as a plain integer in dp, then converted to pixels less 2. For
        // example, 10 at density 3 gives 28.
        circleRadius = DensityUtil.dpToPx(context, circleRadius) - 2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        int v = ((ViewGroup) getParent()).getPaddingTop();
        int h = ((ViewGroup) getParent()).getPaddingRight();

        // getWidth() and getHeight() are this view's bottom-right corner on its own canvas.
        int mLeft = getWidth() - h;
        int mTop = getHeight() - v;
        // The band runs from triangleSize along the bottom to triangleSize up the right edge, with
        // the corner cut off by a chord at circleRadius. The circle drawn next passes through both
        // ends of that chord, which rounds the corner. For example, a corner at (200, 200) with
        // triangleSize 90 and radius 28 gives vertices (110,200), (172,200), (200,172) and
        // (200,110), and a circle centred at (172,172).
        path.moveTo(mLeft - triangleSize, mTop);
        path.lineTo(mLeft - circleRadius, mTop);
        path.lineTo(mLeft, mTop - circleRadius);
        path.lineTo(mLeft, mTop - triangleSize);
        path.close();
        canvas.drawPath(path, bgPaint);
        canvas.drawCircle(mLeft - circleRadius, mTop - circleRadius, circleRadius, bgPaint);

        canvas.save();
        Rect rect = new Rect();
        // label must be set, through labelText or setText, before the first draw, because its
        // length is read here.
        textPaint.getTextBounds(label, 0, label.length(), rect);
        // The text is centred on a point triangleSize / 4 in from the corner on both axes, then
        // rotated 315 degrees so it runs up and to the right along the band. save and restore keep
        // the rotation from affecting later drawing.
        int tx = mLeft - triangleSize / 4 - rect.width() / 2;
        int ty = mTop - triangleSize / 4 + rect.height() / 2;
        canvas.translate(tx, ty);
        canvas.rotate(315f);
        canvas.drawText(label, 0, rect.height() / 2, textPaint);
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.label = text;
        invalidate();
    }
}
