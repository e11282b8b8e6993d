/*
 * Pager adapter over a fixed list of views, with titles taken from a parallel array.
 * instantiateItem adds the view at the given position and returns it as the key, and
 * isViewFromObject matches by identity. The page count comes from views, so titles needs at least
 * as many entries.
 */
package app.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 使用字符串数组作为标题的 {@link PagerAdapter} 适配器
 */
public class StringTitledPagerAdapter extends PagerAdapter {
    public List<View> views;
    public String[] titles;

    public StringTitledPagerAdapter(List<View> views, String[] titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the list's view at this position rather than the passed object; the two match as
        // long as the list is not reordered.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly; a position past its end throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is added and returned, so a view must not already have a parent
        // when its page is created.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
