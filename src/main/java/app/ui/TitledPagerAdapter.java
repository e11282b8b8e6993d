package app.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 带标题的 {@link PagerAdapter}
 * <p>每个页面的 view 对应一个标题。</p>
 *
 * @see PagerAdapter
 */
public class TitledPagerAdapter extends PagerAdapter {
    public Context context;
    public List<View> views;
    public List<String> titles;

    public TitledPagerAdapter(Context context, List<String> items, List<View> views) {
        this.context = context;
        this.titles = items;
        this.views = views;
    }

    /**
     * 销毁一个位置的元素
     * @param container 包含所有容纳元素的父容器
     * @param position 销毁的位置
     * @param object {@link #instantiateItem} 返回的对象
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * @return 返回适配器含有的元素数
     */
    @Override
    public int getCount() {
        // The count comes from titles. views must have at least as many entries, or
        // instantiateItem throws IndexOutOfBoundsException. Extra views are never shown.
        return titles.size();
    }

    /**
     * 返回指定的元素的相对位置, 在刷新中会给出.
     * 如果设置为 {@link PagerAdapter#POSITION_NONE POSITION_NONE},
     * 那么会在刷新时触发该位置元素的 {@link PagerAdapter#destroyItem} 和
     * {@link PagerAdapter#instantiateItem} 两个函数 <br/>
     * 总是返回 {@link PagerAdapter#POSITION_NONE}
     * @param object {@link #instantiateItem} 返回的对象
     * @return POSITION_NONE
     * @see android.support.v4.view.PagerAdapter#POSITION_NONE
     */
    @Override
    public int getItemPosition(Object object) {
        // This logs on every position query, which happens for each page on every refresh.
        Log.e("TAG","" + "getItemPosition");
        // Every page is destroyed and re-added on notifyDataSetChanged, so the list edits show up.
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * 对应位置元素的标题
     * @param position 定位位置
     * @return 原格式为 CharSequence
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * 初始化位置的元素
     * @param container 包含所有容纳元素的父容器
     * @param position 初始化的位置
     * @return 返回这个位置的视图
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        // The same view instance is re-added, so it must already be detached from any parent.
        container.addView(views.get(position));

        return v;
    }

    /**
     * 判定给出的元素与给出的对象是否一致.
     * @param v 对比用视图
     * @param object 对比的对象 {@link #instantiateItem}
     * @return 判定结果
     */
    @Override
    public boolean isViewFromObject(View v, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself.
        return v == object;
    }
}
