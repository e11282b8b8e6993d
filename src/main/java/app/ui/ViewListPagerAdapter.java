package app.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * {@link PagerAdapter} 的基础视图列表适配器
 * 只有普通的视图没有标题
 */
public class ViewListPagerAdapter<T extends View> extends PagerAdapter {
    /**
     * The pager shows these exact view instances. Each view must have no parent when
     * instantiateItem adds it, and no view may appear twice.
     */
    public List<T> views;

    public ViewListPagerAdapter(List<T> views) {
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
        return views.size();
    }

    /**
     * 初始化位置的元素
     * @param container 包含所有容纳元素的父容器
     * @param position 初始化的位置
     * @return 返回这个位置的视图
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(views.get(position));

        return view;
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
        // Because this returns POSITION_NONE, every notifyDataSetChanged destroys and re-adds all
        // pages, so changes to the list show up.
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * 判定给出的元素与给出的对象是否一致.
     * @param v 对比用视图
     * @param object 对比的对象 {@link #instantiateItem}
     * @return 判定结果
     */
    @Override
    public boolean isViewFromObject(View v, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return v == object;
    }
}
