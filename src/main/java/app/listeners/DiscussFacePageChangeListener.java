/*
 * Keeps the page-indicator dots of the discussion face picker in step with the ViewPager's current
 * page.
 */
package app.listeners;

import android.support.v4.view.ViewPager;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;

public class DiscussFacePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final DiscussDetailActivity activity;

    public DiscussFacePageChangeListener(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int i) {
        // Every dot is cleared before the new one is marked, so only one stays selected; this
        // needs one dot child per page, since getChildAt(i) is indexed by page number.
        for (int dot = 0; dot < activity.faceDotsContainer.getChildCount(); dot++) {
            activity.faceDotsContainer.getChildAt(dot).setSelected(false);
        }
        activity.faceDotsContainer.getChildAt(i).setSelected(true);
    }
}
