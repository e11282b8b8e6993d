/*
 * Supplies a fixed list of BaseFragment pages and their titles to a ViewPager;
 * FragmentPagerAdapter keeps each created fragment in the FragmentManager.
 */
package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import base.BaseFragment;

import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments;
    /**
     * Indexed in parallel with fragments; it needs at least one entry per fragment, or
     * getPageTitle throws ArrayIndexOutOfBoundsException for the extra pages.
     */
    public String[] titles;

    public FragmentListAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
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
