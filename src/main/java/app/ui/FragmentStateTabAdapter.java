/*
 * Pages a list of fragments with list-based titles through FragmentStatePagerAdapter, which saves
 * the state of off-screen fragments and destroys them instead of keeping every fragment.
 */
package app.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentStateTabAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments = null;
    /**
     * Must hold a title for each fragment index.
     */
    public List<String> titles = null;

    public FragmentStateTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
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
        return titles.get(position);
    }

    /**
     * Because every page reports POSITION_NONE, each notifyDataSetChanged call removes and
     * re-creates all instantiated pages, including unchanged ones.
     */
    @Override
    public int getItemPosition(Object object) {
        //想要动态更改Fragment只需要重写方法并返回以下值即可
        return POSITION_NONE;
    }
}
