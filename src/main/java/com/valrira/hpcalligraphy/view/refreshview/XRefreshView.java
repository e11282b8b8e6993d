/*
 * Handles pull-to-refresh and load-more in a vertical LinearLayout. A header TextView sits above
 * the content with a negative top margin equal to its height, and shrinking that margin reveals
 * it. onInterceptTouchEvent uses the first move beyond touch slop to claim a pull-down when the
 * content is at its top, or a pull-up when it is at its bottom. onTouchEvent then moves the header
 * or translates the content until release. Load-more is never started during a refresh, during
 * another load-more, or after completion. The caller ends each state with stopRefresh,
 * stopLoadMore or setLoadComplete.
 */
package com.valrira.hpcalligraphy.view.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pull-down-to-refresh and pull-up/scroll-to-load-more container around one content view
 * (usually a RecyclerView). A pull past the header calls XRefreshViewListener.onRefresh; reaching
 * the end of the list calls onLoadMore, by itself when auto or silent load-more is on, else when a
 * pull-up is released. stopRefresh/stopLoadMore/setLoadComplete end the two states.
 */
public class XRefreshView extends LinearLayout {
    public TextView headerView;
    public int headerHeight;
    public int touchSlop;
    public float lastY;
    public boolean pullingDown;
    public boolean pullingUp;
    public int pullUpDistance;
    public boolean refreshing;
    public boolean loadingMore;
    public boolean loadComplete;

    public boolean pullRefreshEnable = true;
    public boolean pullLoadEnable;
    public boolean autoLoadMore = true;
    public boolean silenceLoadMore;
    public boolean moveForHorizontal;
    public boolean pinnedContent;
    public boolean moveFootWhenDisablePullLoadMore = true;
    public boolean releaseToLoadMore;
    public boolean recyclerViewPullUp = true;
    public boolean pullUpWhenLoadCompleted;

    public XRefreshViewListener listener;
    public View contentView;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Rounds 60 dp to the nearest pixel; the header is exactly this tall.
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setText("下拉刷新");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // The first inflated child is taken as the content before the header is inserted at
            // index 0, after which the content is child 1.
            contentView = getChildAt(0);
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        // A margin of minus the header height hides the header above the content. getHeaderTop and
        // setHeaderTop move the header by changing this margin.
        params.topMargin = -headerHeight;
        addView(headerView, 0, params);
        if (contentView instanceof RecyclerView) {
            ((RecyclerView) contentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Auto or silent load-more fires on a downward scroll that reaches the bottom.
                    // startLoadMore's own checks keep it from starting again while a load runs.
                    if (dy > 0 && (autoLoadMore || silenceLoadMore) && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is unaffected by the header or content moving under the finger.
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                // While refreshing, and for moves within touch slop, the gesture stays with the
                // content.
                if (refreshing || Math.abs(dy) <= touchSlop) {
                    break;
                }
                // A downward move is taken only when the content cannot scroll further up.
                if (dy > 0 && pullRefreshEnable && (contentView == null || !contentView.canScrollVertically(-1))) {
                    pullingDown = true;
                    lastY = e.getRawY();
                    return true;
                }
                if (dy < 0 && canPullUp() && (contentView == null || !contentView.canScrollVertically(1))) {
                    pullingUp = true;
                    // Each new pull-up measures its distance from zero.
                    pullUpDistance = 0;
                    lastY = e.getRawY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * A pull-up needs no load-more in progress and RecyclerView pull-up switched on. It also needs
     * the list not complete, unless pulling after completion is allowed, and either load-more
     * enabled or the footer allowed to move with load-more off.
     */
    public boolean canPullUp() {
        if (loadingMore || !recyclerViewPullUp) {
            return false;
        }
        if (loadComplete && !pullUpWhenLoadCompleted) {
            return false;
        }
        return pullLoadEnable || moveFootWhenDisablePullLoadMore;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are damped to 40% of the finger, so a 100 px drag moves the header 40 px.
                float dy = (e.getRawY() - lastY) * 0.4f;
                lastY = e.getRawY();
                if (pullingDown) {
                    // Clamped so the header never rises above its hidden place. There is no lower
                    // limit, so it can be pulled past fully shown.
                    int top = Math.max(-headerHeight, getHeaderTop() + (int) dy);
                    setHeaderTop(top);
                    // The visible height of the header, passed on both as pixels and as a fraction
                    // of the header height, which exceeds 1 when pulled past full.
                    int pulled = top + headerHeight;
                    headerView.setText(pulled >= headerHeight ? "松开刷新" : "下拉刷新");
                    if (listener != null) {
                        listener.onHeaderMove(pulled / (double) headerHeight, pulled);
                    }
                } else if (pullingUp) {
                    // An upward finger move gives a negative dy, so subtracting it grows the
                    // distance, which never drops below zero.
                    pullUpDistance = Math.max(0, pullUpDistance - (int) dy);
                    if (contentView != null && (!pinnedContent)) {
                        contentView.setTranslationY(-pullUpDistance);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullingDown) {
                    pullingDown = false;
                    if (listener != null) {
                        listener.onRelease(1);
                    }
                    // A release with the header fully shown (top margin 0 or more) refreshes;
                    // otherwise the header is hidden again.
                    if (getHeaderTop() >= 0) {
                        startRefresh();
                    } else {
                        setHeaderTop(-headerHeight);
                    }
                } else if (pullingUp) {
                    pullingUp = false;
                    if (contentView != null) {
                        contentView.setTranslationY(0);
                    }
                    if (listener != null) {
                        listener.onRelease(-1);
                    }
                    // Release loads more only if load-more is enabled, release mode is on or auto
                    // load-more is off, and the damped pull went beyond touch slop.
                    if (pullLoadEnable && (releaseToLoadMore || !autoLoadMore) && pullUpDistance > touchSlop) {
                        startLoadMore();
                    }
                }
                return true;
            default:
                // Consumes every event kind so the rest of the gesture keeps arriving here.
                return true;
        }
    }

    public int getHeaderTop() {
        return ((LayoutParams) headerView.getLayoutParams()).topMargin;
    }

    public void setHeaderTop(int top) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        if (params != null) {
            params.topMargin = top;
            headerView.setLayoutParams(params);
        }
    }

    /** Shows the refreshing header and tells the listener, as a released pull does. */
    public void startRefresh() {
        // Calls made while refreshing are ignored, so the listener hears one refresh per cycle.
        if (refreshing) {
            return;
        }
        refreshing = true;
        loadComplete = false;
        setHeaderTop(0);
        headerView.setText("正在刷新…");
        if (listener != null) {
            listener.onRefresh();
            // Calls both onRefresh overloads, the second with true even when the refresh was
            // started from code.
            listener.onRefresh(true);
        }
    }

    public void startLoadMore() {
        // Load-more is skipped during another load or a refresh, when disabled, or after
        // setLoadComplete(true).
        if (loadingMore || refreshing || !pullLoadEnable || loadComplete) {
            return;
        }
        loadingMore = true;
        if (listener != null) {
            listener.onLoadMore(silenceLoadMore);
        }
    }

    public void stopRefresh() {
        refreshing = false;
        headerView.setText("下拉刷新");
        // Hides the header again by restoring its negative margin.
        setHeaderTop(-headerHeight);
    }

    public void stopRefresh(long delayMillis) {
        // Posted on this view, so the header stays shown for the delay before hiding.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                stopRefresh();
            }
        }, delayMillis);
    }

    public void stopRefreshDelayed(long delayMillis) {
        stopRefresh(delayMillis);
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    /** With true there is nothing more to load: load-more stops until the next refresh. */
    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        // Also ends any load in progress, so stopLoadMore need not be called as well.
        loadingMore = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setSilenceLoadMore(boolean silenceLoadMore) {
        this.silenceLoadMore = silenceLoadMore;
    }

    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setPinnedContent(boolean pinnedContent) {
        this.pinnedContent = pinnedContent;
    }

    public void setMoveFootWhenDisablePullLoadMore(boolean move) {
        moveFootWhenDisablePullLoadMore = move;
    }

    public void enableReleaseToLoadMore(boolean enable) {
        releaseToLoadMore = enable;
    }

    public void enableRecyclerViewPullUp(boolean enable) {
        recyclerViewPullUp = enable;
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
        pullUpWhenLoadCompleted = enable;
    }

    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    /** Listener with every callback empty; subclasses override what they need. */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }
}
