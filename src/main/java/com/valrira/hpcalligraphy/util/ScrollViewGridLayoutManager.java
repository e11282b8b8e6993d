package com.valrira.hpcalligraphy.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for a RecyclerView inside a ScrollView: the list does not scroll by itself (the ScrollView
 * around it does), so it lays out all its rows at full height.
 */
public class ScrollViewGridLayoutManager extends GridLayoutManager {

    public ScrollViewGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
