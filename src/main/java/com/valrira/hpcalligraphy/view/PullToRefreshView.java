package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PullToRefreshView extends LinearLayout {
    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public interface OnHeaderRefreshListener { void onHeaderRefresh(PullToRefreshView view); }
    public interface OnFooterLoadListener { }
    public interface OnPullListener { void onPull(); }
    public interface OnPullHalfListener { void onPullHalf(); }
}
