/*
 * Keeps the activity's current page in step with the ViewPager by storing each newly selected
 * position; other page events keep the empty defaults.
 */
package app.listeners;

import android.support.v4.view.ViewPager;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

public class SubmitFeedPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final SubmitFeedActivity activity;
    public SubmitFeedPageListener(SubmitFeedActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageSelected(int position) {
        SubmitFeedActivity.setCurrentPage(activity, position);
    }
}
