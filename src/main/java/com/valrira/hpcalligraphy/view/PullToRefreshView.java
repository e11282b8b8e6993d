/*
 * Keeps the header above the top edge with a negative top margin and shows either end by moving
 * that one margin: down for the header, further up for the footer. onInterceptTouchEvent claims a
 * vertical drag past the touch slop when the content can't scroll further that way, and it sets
 * mode. onTouchEvent then feeds each move to pullBy and the lift to release, which starts a
 * refresh or a load or else calls reset. While refreshing, drags are not claimed and touches that
 * reach this view are swallowed until a complete call resets.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical layout around one scrolling content view. Pulling down at the top shows a header and,
 * when released past it, starts a refresh (OnHeaderRefreshListener); pulling up at the bottom
 * shows a footer and starts a load (OnFooterLoadListener). The listener side ends either with
 * onHeaderRefreshComplete/onFooterRefreshComplete (or onRefreshComplete/finishRefresh).
 */
public class PullToRefreshView extends LinearLayout {
    /**
     * Records which end the current gesture pulls; pullBy and release act on it.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_PULL_DOWN = 1;
    public static final int MODE_PULL_UP = 2;

    public TextView headerView;
    public TextView footerView;
    public int headerHeight;
    public int footerHeight;
    public int touchSlop;
    public int lastY;
    public int mode = MODE_NONE;
    public boolean refreshing;
    public boolean pullRefreshEnabled = true;
    public boolean loadMoreEnabled = true;
    /**
     * Cleared only by reset, so onPullHalf fires at most once between resets.
     */
    public boolean halfReached;
    /**
     * Flips back and forth during a drag and decides at release whether a refresh or load starts.
     */
    public boolean fullReached;

    public OnHeaderRefreshListener onHeaderRefreshListener;
    public OnFooterLoadListener onFooterLoadListener;
    public OnPullListener onPullListener;
    public OnPullHalfListener onPullHalfListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // 60dp rounded to pixels: density 2 gives 120. The footer gets the same height.
        headerHeight = (int) (60 * density + 0.5f);
        footerHeight = headerHeight;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = makeLabel(context, "下拉刷新");
        footerView = makeLabel(context, "上拉加载更多");
    }

    private TextView makeLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setText(text);
        return label;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        headerParams.topMargin = -headerHeight;
        // Index 0 and a top margin of minus its own height put the header just above the visible
        // area; the footer goes last, after the inflated content.
        addView(headerView, 0, headerParams);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
    }

    /** The scrolling child the layout was inflated with (between header and footer). */
    public View getContentView() {
        // With header and footer added, the inflated content sits at index 1; with two or fewer
        // children, null is returned.
        return getChildCount() > 2 ? getChildAt(1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down point is stored here, so moves are measured from it until a drag
                // is claimed.
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaY = y - lastY;
                if (!refreshing && Math.abs(deltaY) > touchSlop) {
                    View content = getContentView();
                    // canScrollVertically(-1) returns false when the content is at its top; a null
                    // content view counts as being at both ends.
                    if (deltaY > 0 && pullRefreshEnabled && (content == null || !content.canScrollVertically(-1))) {
                        mode = MODE_PULL_DOWN;
                        return true;
                    }
                    if (deltaY < 0 && loadMoreEnabled && (content == null || !content.canScrollVertically(1))) {
                        mode = MODE_PULL_UP;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshing) {
            // While refreshing, every touch that reaches this view is consumed and ignored.
            return true;
        }
        int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The first move after the claim is still measured from the down point, so the
                // header starts with the slop distance already applied.
                int deltaY = y - lastY;
                lastY = y;
                if (mode == MODE_PULL_DOWN) {
                    pullBy(deltaY);
                } else if (mode == MODE_PULL_UP) {
                    pullBy(deltaY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel is handled like a lift, so an interrupted drag that is past the
                // threshold still starts a refresh or load.
                release();
                return true;
            default:
                return true;
        }
    }

    /** Moves the header by a share of the finger's travel and tells the pull listeners. */
    public void pullBy(int deltaY) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        // The header moves 0.4 px per pixel of finger travel. At density 2 (header 120 px), a 150
        // px pull reaches the half point and a 300 px pull reaches full height.
        int top = params.topMargin + (int) (deltaY * 0.4f);
        if (mode == MODE_PULL_DOWN) {
            // A pull-down never hides the header higher than its resting place.
            top = Math.max(-headerHeight, top);
            int pulled = top + headerHeight;
            if (!halfReached && pulled >= headerHeight / 2) {
                halfReached = true;
                if (onPullHalfListener != null) {
                    onPullHalfListener.onPullHalf();
                }
            }
            if (!fullReached && pulled >= headerHeight) {
                fullReached = true;
                headerView.setText("松开刷新");
                if (onPullListener != null) {
                    onPullListener.onPull();
                }
            } else if (fullReached && pulled < headerHeight) {
                // Dragging back under the full height restores the label, so releasing at that
                // point cancels the refresh.
                fullReached = false;
                headerView.setText("下拉刷新");
            }
        } else {
            // A pull-up only raises the margin above the header's resting place, which lifts the
            // content so the footer comes into view; at density 2, a 300 px push up reaches the
            // 120 px footer height.
            top = Math.min(-headerHeight, top);
            fullReached = -headerHeight - top >= footerHeight;
            footerView.setText(fullReached ? "松开加载" : "上拉加载更多");
        }
        setHeaderTopMargin(top);
    }

    public void release() {
        // Short of the full threshold, either pull springs back through reset.
        if (mode == MODE_PULL_DOWN && fullReached) {
            headerRefreshing();
        } else if (mode == MODE_PULL_UP && fullReached) {
            footerRefreshing();
        } else {
            reset();
        }
    }

    public void headerRefreshing() {
        refreshing = true;
        mode = MODE_PULL_DOWN;
        // A margin of 0 keeps the whole header in view while the listener works.
        setHeaderTopMargin(0);
        headerView.setText("正在刷新…");
        if (onHeaderRefreshListener != null) {
            onHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    public void footerRefreshing() {
        refreshing = true;
        mode = MODE_PULL_UP;
        // Raising the header by the footer height as well keeps the footer in view during the
        // load.
        setHeaderTopMargin(-headerHeight - footerHeight);
        footerView.setText("正在加载…");
        if (onFooterLoadListener != null) {
            onFooterLoadListener.onFooterLoad(this);
        }
    }

    public void setHeaderTopMargin(int top) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        // Until onFinishInflate has added the header, it has no layout params, so the margin
        // change is skipped.
        if (params == null) {
            return;
        }
        params.topMargin = top;
        headerView.setLayoutParams(params);
    }

    public void reset() {
        // Clears every gesture flag and hides both ends; all the complete and stop methods below
        // lead here.
        refreshing = false;
        mode = MODE_NONE;
        halfReached = false;
        fullReached = false;
        headerView.setText("下拉刷新");
        footerView.setText("上拉加载更多");
        setHeaderTopMargin(-headerHeight);
    }

    public void onHeaderRefreshComplete() {
        reset();
    }

    public void onFooterRefreshComplete() {
        reset();
    }

    public void onRefreshComplete() {
        reset();
    }

    public void finishRefresh() {
        reset();
    }

    public void stopRefresh() {
        reset();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setEnablePullTorefresh(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setEnablePullLoadMoreDataStatus(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        onHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterLoadListener listener) {
        onFooterLoadListener = listener;
    }

    public void setOnPullListener(OnPullListener listener) {
        onPullListener = listener;
    }

    public void setOnPullHalfListener(OnPullHalfListener listener) {
        onPullHalfListener = listener;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    /**
     * Screens implement the load under either name (onFooterLoad or onFooterRefresh); the view
     * calls onFooterLoad, which passes on to onFooterRefresh unless it is overridden.
     */
    public interface OnFooterLoadListener {
        default void onFooterLoad(PullToRefreshView view) {
            onFooterRefresh(view);
        }

        default void onFooterRefresh(PullToRefreshView view) {
        }
    }

    public interface OnPullListener {
        void onPull();
    }

    public interface OnPullHalfListener {
        void onPullHalf();
    }
}
