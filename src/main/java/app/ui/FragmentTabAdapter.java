/*
 * Feeds a ViewPager from a list of support fragments and a parallel title array;
 * FragmentPagerAdapter keeps each created fragment in the FragmentManager, so swiping away does
 * not recreate it.
 */
package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = null;

    /**
     * Read by index in getPageTitle, so it must be non-null with one entry per fragment.
     */
    public String[] titles = null;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
