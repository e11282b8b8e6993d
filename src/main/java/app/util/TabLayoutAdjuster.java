/*
 * Sizes each tab of a TabLayout to its label and spreads the tabs with equal side margins. The
 * label is read from each tab view's private textView field by reflection. The spacing comes from
 * the TabLayout's width, so this must run after layout.
 */
package app.util;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.DensityUtil;

import java.lang.reflect.Field;

/**
 * TabLayout的微调器
 * 指定TabLayout中两Tab之间的间隔
 */

public final class TabLayoutAdjuster implements Runnable {
    public final TabLayout tabLayout;
    public final Context context;

    public TabLayoutAdjuster(TabLayout tabLayout, Context context) {
        this.tabLayout = tabLayout;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
            int layout_width = tabLayout.getWidth();

            int childCount = mTabStrip.getChildCount();
            // 25/5 is integer division, so the offset is 5 dp in pixels, taken from each margin.
            int adjustmentOffset = DensityUtil.dpToPx(context,25/5);//微调偏移量

            for (int i = 0; i < childCount; i++) {
                View tabView = mTabStrip.getChildAt(i);

                //利用反射拿到内部TextView，然后拿到字体宽度
                Class aClass = tabView.getClass();
                // If the field is missing, the exception ends the loop and later tabs stay
                // unchanged.
                Field mTextView = aClass.getDeclaredField("textView");
                mTextView.setAccessible(true);
                TextView tabTextView = (TextView) mTextView.get(tabView);

                tabView.setPadding(0, 0, 0, 0);

                int width = tabTextView.getWidth();
                if (width == 0) {
                    tabTextView.measure(0, 0);
                    width = tabTextView.getMeasuredWidth();
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // Each tab gets an equal share of the width, and half of its spare room becomes
                // each margin. For example, 1080 px, 4 tabs, a 120 px label and a 10 px offset
                // give (270 − 120) / 2 − 10 = 65 px.
                int spacing = (layout_width / childCount - width) / 2 - adjustmentOffset;
                params.width = width;
                params.leftMargin = spacing;
                params.rightMargin = spacing;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
