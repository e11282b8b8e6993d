/*
 * Switches the bottom bar between the order label and the discussion input as the user changes
 * pages. Only page selection matters, and the scroll callbacks do nothing.
 */
package app.listeners;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveCoursePageListener implements ViewPager.OnPageChangeListener {
    public final LiveCourseCenterActivity activity;

    public LiveCoursePageListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Index 2 shows the discussion box and hides the order label. Any other index, such as 0
        // or 1, does the reverse, so exactly one of the two is visible.
        if (position == 2) {
            activity.tvOrder.setVisibility(View.GONE);
            activity.etDiscuss.setVisibility(View.VISIBLE);
        } else {
            activity.tvOrder.setVisibility(View.VISIBLE);
            activity.etDiscuss.setVisibility(View.GONE);

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
