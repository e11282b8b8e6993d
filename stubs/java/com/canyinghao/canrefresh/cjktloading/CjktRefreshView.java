// Stand-in for CjktRefreshView (com.canyinghao.canrefresh.cjktloading, a vendor-fork header of
// CanRefresh that no registry serves): a refresh header drawn plainly as a spinner that shows
// while refreshing.
package com.canyinghao.canrefresh.cjktloading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.canyinghao.canrefresh.CanRefresh;

public class CjktRefreshView extends FrameLayout implements CanRefresh {
    public final ProgressBar progress;

    public CjktRefreshView(Context context) {
        this(context, null);
    }

    public CjktRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
        setMinimumHeight(size * 2);
        progress.setVisibility(INVISIBLE);
    }

    @Override
    public void reset() {
        progress.setVisibility(INVISIBLE);
    }

    @Override
    public void onPulling(float percent) {
        progress.setVisibility(VISIBLE);
    }

    @Override
    public void onReleasing(float percent) {
    }

    @Override
    public void startRefreshing() {
        progress.setVisibility(VISIBLE);
    }

    @Override
    public void onComplete() {
        progress.setVisibility(INVISIBLE);
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void setIsHeaderOrFooter(boolean isHeader) {
    }
}
