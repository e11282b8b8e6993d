// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, JitPack only): CircleNavigator
// draws one plain circle per page, the selected one in its own colour; a tap reports the circle.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    public int circleCount;
    public int normalCircleColor = 0xffcccccc;
    public int selectedCircleColor = 0xff333333;
    public int current;
    public float radius;
    public float spacing;
    public OnCircleClickListener circleClickListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public CircleNavigator(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        radius = 3 * d;
        spacing = 8 * d;
    }

    public void setCircleCount(int count) {
        circleCount = count;
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    float startX() {
        return (getWidth() - (circleCount * 2 * radius + (circleCount - 1) * spacing)) / 2 + radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = startX();
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == current ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
            x += 2 * radius + spacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && circleClickListener != null && circleCount > 0) {
            int i = Math.round((event.getX() - startX()) / (2 * radius + spacing));
            if (i >= 0 && i < circleCount) {
                circleClickListener.onClick(i);
            }
        }
        return true;
    }

    /**
     * Scrolling is ignored here, so the selected circle jumps when onPageSelected arrives; the
     * library's CircleNavigator moves its indicator with the scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }
}
