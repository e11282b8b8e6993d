/*
 * Serves the activity's fragment list to a ViewPager. The count and each page are read from that
 * list on every call, so the list must be filled before the pager asks, and positions must stay
 * below its size.
 */
package app.listeners;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

public class ExercisePagerAdapter extends FragmentPagerAdapter {
    public final ExerciseOnceDayActivity activity;
    public ExercisePagerAdapter(ExerciseOnceDayActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }
    @Override
    public int getCount() {
        return ExerciseOnceDayActivity.getFragments(activity).size();
    }
    @Override
    public Fragment getItem(int position) {
        return ExerciseOnceDayActivity.getFragments(activity).get(position);
    }
}
