/*
 * Supplies ViewPager pages that are each a centered black TextView showing one title from the
 * given list, which also gives the page titles. Pages are matched back to positions by their text.
 */
package app.ui;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 以文字显示标题的页面适配器
 */

public class TitlePagerAdapter extends PagerAdapter {

    private List<String> titles;

    public TitlePagerAdapter(List<String> titles){
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return titles == null ? 0: titles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        String objectString = ((TextView)object).getText().toString();
        // indexOf returns the first match, so pages with duplicate titles all map to the earliest
        // position. A title no longer in the list gives -1, and POSITION_NONE tells the pager to
        // remove that page.
        int i = titles.indexOf(objectString);
        if(i >= 0){
            return i;
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView = new TextView(container.getContext());
        textView.setText(titles.get(position));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(24);
        container.addView(textView);
        return textView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
