// Stand-in for CanRefresh (com.canyinghao.canrefresh, not served by any registry): CanRefreshLayout,
// a pull-down-to-refresh / pull-up-to-load-more container. Its children are found by the ids
// can_refresh_header, can_content_view and can_refresh_footer, else by order (header, content,
// footer; a single child is the content).
package com.canyinghao.canrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class CanRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public View headerView;
    public View contentView;
    public View footerView;
    public OnRefreshListener onRefreshListener;
    public OnLoadMoreListener onLoadMoreListener;
    public boolean refreshEnabled = true;
    public boolean loadMoreEnabled = true;
    public boolean isRefreshing;
    public boolean isLoading;
    public float downY;
    public float distance;
    public int mode;
    public final int touchSlop;

    public CanRefreshLayout(Context context) {
        this(context, null);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    View child(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = child("can_refresh_header");
        contentView = child("can_content_view");
        footerView = child("can_refresh_footer");
        int n = getChildCount();
        if (contentView == null && headerView == null && footerView == null) {
            if (n == 1) {
                contentView = getChildAt(0);
            } else if (n >= 2) {
                headerView = getChildAt(0);
                contentView = getChildAt(1);
                footerView = n > 2 ? getChildAt(2) : null;
            }
        }
        if (headerView instanceof CanRefresh) {
            ((CanRefresh) headerView).setIsHeaderOrFooter(true);
        }
        if (footerView instanceof CanRefresh) {
            ((CanRefresh) footerView).setIsHeaderOrFooter(false);
        }
        showEdge(headerView, false);
        showEdge(footerView, false);
    }

    void showEdge(View v, boolean show) {
        if (v != null) {
            v.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    public boolean isLoading() {
        return isLoading;
    }

    void startRefresh() {
        if (isRefreshing || !refreshEnabled) {
            return;
        }
        isRefreshing = true;
        showEdge(headerView, true);
        if (headerView instanceof CanRefresh) {
            ((CanRefresh) headerView).startRefreshing();
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    void startLoadMore() {
        if (isLoading || !loadMoreEnabled || onLoadMoreListener == null) {
            return;
        }
        isLoading = true;
        showEdge(footerView, true);
        if (footerView instanceof CanRefresh) {
            ((CanRefresh) footerView).startRefreshing();
        }
        onLoadMoreListener.onLoadMore();
    }

    public void refreshComplete() {
        isRefreshing = false;
        finish(headerView);
    }

    public void loadMoreComplete() {
        isLoading = false;
        finish(footerView);
    }

    void finish(View edge) {
        if (edge instanceof CanRefresh) {
            ((CanRefresh) edge).onComplete();
            ((CanRefresh) edge).reset();
        }
        showEdge(edge, false);
        if (contentView != null) {
            contentView.setTranslationY(0);
        }
    }

    boolean canScroll(int direction) {
        return contentView != null && contentView.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                mode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && refreshEnabled && !isRefreshing && !canScroll(-1)) {
                    mode = 1;
                    return true;
                }
                if (dy < -touchSlop && loadMoreEnabled && !isLoading && !canScroll(1)) {
                    mode = 2;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View edge = mode == 1 ? headerView : footerView;
        float trigger = 60 * getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 0) {
                    return false;
                }
                distance = (ev.getY() - downY) / 2;
                if (contentView != null) {
                    contentView.setTranslationY(distance);
                }
                if (edge instanceof CanRefresh) {
                    showEdge(edge, true);
                    ((CanRefresh) edge).onPulling(Math.abs(distance) / trigger);
                    if (Math.abs(distance) >= trigger) {
                        ((CanRefresh) edge).onPrepare();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mode != 0 && edge instanceof CanRefresh) {
                    ((CanRefresh) edge).onReleasing(Math.abs(distance) / trigger);
                }
                if (contentView != null) {
                    contentView.setTranslationY(0);
                }
                boolean far = Math.abs(distance) >= trigger;
                int was = mode;
                mode = 0;
                distance = 0;
                if (was == 1 && far) {
                    startRefresh();
                } else if (was == 2 && far) {
                    startLoadMore();
                } else {
                    showEdge(headerView, isRefreshing);
                    showEdge(footerView, isLoading);
                }
                return true;
            default:
                return false;
        }
    }
}
