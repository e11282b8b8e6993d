/*
 * Pages a fixed list of RecyclerViews with parallel titles; each page view is its own key object,
 * added to the container when instantiated and removed when destroyed.
 */
package app.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class RecyclerPagerAdapter extends PagerAdapter {

    public List<RecyclerView> pages;
    public String[] titles;

    public RecyclerPagerAdapter(List<RecyclerView> pages, String[] titles) {
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by index from pages rather than casting object; both refer to the same view
        // because instantiateItem returned it.
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
