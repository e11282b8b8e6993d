package widget;

import android.support.v4.view.ViewPager;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

import app.recycler.AdjustableScroller;

/**
 * Slows a ViewPager's page changes: its scroller is replaced by an AdjustableScroller whose factor
 * turns the 250 ms base duration into the given one (500 ms gives factor 2.0).
 */
public class ViewPagerScrollDurationSetter {

    public static void start(ViewPager pager, int durationMs) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            AdjustableScroller scroller = new AdjustableScroller(pager.getContext(), (Interpolator) interpolatorField.get(null));
            scroller.setScrollFactor(durationMs / 250.0d);
            scrollerField.set(pager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
