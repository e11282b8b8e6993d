/*
 * Wraps the caller's adapter in CyclePagerAdapter and keeps two position systems apart. The super
 * pager works in wrapped positions, while getCurrentItem and setCurrentItem use the caller's
 * positions by subtracting or adding one. An idle listener moves the pager off a copy page onto
 * the matching real one. With zero or one page nothing is wrapped and positions pass through
 * unchanged.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.recycler.CycleViewPagerObserver;

/**
 * ViewPager that loops: the adapter given is wrapped so that a copy of the last page stands before
 * the first and a copy of the first after the last; on reaching a copy the pager jumps to the real
 * page without animation.
 */
public class CycleViewPager extends ViewPager {

    public CyclePagerAdapter cycleAdapter;

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Jumps happen only once scrolling has stopped, so the swipe onto the copy
                // finishes before the silent move.
                if (state != SCROLL_STATE_IDLE || cycleAdapter == null) {
                    return;
                }
                int count = cycleAdapter.inner.getCount();
                // super is used so the raw wrapped position is read and written without the
                // one-step offset. With three pages, resting on 0 (the copy of the last) moves to
                // 3, and resting on 4 (the copy of the first) moves to 1.
                int item = CycleViewPager.super.getCurrentItem();
                if (count > 1 && item == 0) {
                    CycleViewPager.super.setCurrentItem(count, false);
                } else if (count > 1 && item == count + 1) {
                    CycleViewPager.super.setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        cycleAdapter = new CyclePagerAdapter(adapter);
        adapter.registerDataSetObserver(new CycleViewPagerObserver(cycleAdapter, this));
        super.setAdapter(cycleAdapter);
        // Wrapped position 1 is the caller's first page.
        if (adapter.getCount() > 1) {
            super.setCurrentItem(1, false);
        }
    }

    /** The position in the caller's adapter. */
    @Override
    public int getCurrentItem() {
        return cycleAdapter == null ? super.getCurrentItem() : cycleAdapter.toInner(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        boolean loops = cycleAdapter != null && cycleAdapter.inner.getCount() > 1;
        super.setCurrentItem(loops ? item + 1 : item, smoothScroll);
    }

    public static class CyclePagerAdapter extends PagerAdapter {
        public final PagerAdapter inner;

        public CyclePagerAdapter(PagerAdapter inner) {
            this.inner = inner;
        }

        public int toInner(int position) {
            int count = inner.getCount();
            if (count <= 1) {
                return position;
            }
            // With three pages, wrapped positions 0 to 4 map to 2, 0, 1, 2, 0, so each copy asks
            // the caller's adapter for the same page as its real twin.
            return (position - 1 + count) % count;
        }

        @Override
        public int getCount() {
            int count = inner.getCount();
            // The two copies are added only when there are at least two pages.
            return count > 1 ? count + 2 : count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return inner.instantiateItem(container, toInner(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            inner.destroyItem(container, toInner(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return inner.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            inner.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            inner.finishUpdate(container);
        }
    }
}
