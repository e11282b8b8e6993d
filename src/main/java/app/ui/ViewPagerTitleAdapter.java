/*
 * Pages a list of plain views whose tab titles can change at runtime. updateTitle writes a new
 * title into the title array and calls notifyDataSetChanged so a linked tab strip can refresh its
 * labels. Page views are added and removed directly and serve as their own key objects.
 */
package app.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;

import java.util.List;

public class ViewPagerTitleAdapter extends PagerAdapter {

    public List<View> views;
    public String[] titles;

    public ViewPagerTitleAdapter(List<View> views, String[] titles) {
        this.views = views;
        this.titles = titles;
    }

    /**
     * Out-of-range positions and null titles return early with no change; e.g. with three titles,
     * position 3 is ignored.
     */
    public void updateTitle(Context ctx, TabLayout tabLayout, int position, String title) {
        if (position < 0) return;
        if (position >= titles.length) return;
        if (title == null) return;

        // The constructor kept the caller's array reference, so this write is visible to the
        // caller as well.
        titles[position] = title;
        this.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Valid because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
