/*
 * Pager adapter that serves a fixed list of fragments, one page per fragment in list order, with
 * optional tab titles.
 */
package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentTabsPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = null;
    private String[] titles = null;

    public FragmentTabsPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {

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
        // Returns the instance held in the list rather than creating a new one.
        Fragment fragment = fragments.get(position);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // When titles is null, every page gets a null title. Otherwise titles must be at least as
        // long as fragments, or this throws ArrayIndexOutOfBoundsException.
        return titles != null ? titles[position] : null;
    }
}
