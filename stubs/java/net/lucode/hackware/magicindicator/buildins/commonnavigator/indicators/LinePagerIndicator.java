// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, JitPack only):
// LinePagerIndicator draws a plain line at the bottom under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    public int mode;
    public List<Integer> colors = new ArrayList<Integer>();
    public List<PositionData> positions = new ArrayList<PositionData>();
    public int current;
    public float offset;
    public float lineHeight;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty() || current >= positions.size()) {
            return;
        }
        PositionData p = positions.get(current);
        float left = p.mLeft;
        // The mode field is never read, so the line always spans the title's full cell, whatever
        // MODE_WRAP_CONTENT or MODE_EXACTLY would ask.
        float right = p.mRight;
        if (current + 1 < positions.size()) {
            PositionData n = positions.get(current + 1);
            left += (n.mLeft - p.mLeft) * offset;
            right += (n.mRight - p.mRight) * offset;
        }
        // The colour is picked per page with no blending toward the next page's colour, unlike the
        // library, which blends them by the scroll offset.
        paint.setColor(colors.isEmpty() ? 0xff000000 : colors.get(current % colors.size()));
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        current = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
