/*
 * Stores each newly selected pager position as the rank screen's tab index. Scroll events keep the
 * no-op defaults of SimpleOnPageChangeListener.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.RankActivity;

import android.support.v4.view.ViewPager;

public class RankPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final RankActivity activity;

    public RankPageChangeListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        RankActivity.setTabIndex(activity, position);
    }
}
