/*
 * Data set observer that passes both change and invalidation events to the CyclePagerAdapter by
 * calling its notifyDataSetChanged.
 */
package app.recycler;

import android.database.DataSetObserver;

import com.valrira.hpcalligraphy.view.CycleViewPager;

public class CycleViewPagerObserver extends DataSetObserver {
    public final CycleViewPager.CyclePagerAdapter adapter;
    public final CycleViewPager pager;

    public CycleViewPagerObserver(CycleViewPager.CyclePagerAdapter pagerAdapter, CycleViewPager cycleViewPager) {
        this.adapter = pagerAdapter;
        this.pager = cycleViewPager;
    }

    @Override
    public void onChanged() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        // An invalidation is handled exactly like a change.
        this.adapter.notifyDataSetChanged();
    }
}
