/*
 * Maps XRefreshView gestures onto paging of the cash-back list held by the activity, which owns
 * the page counter and adapter. Only the no-argument onRefresh and onLoadMore do anything; the
 * boolean onRefresh, onHeaderMove and onRelease are empty.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.CashBackListActivity;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

/**
 * 返现记录刷新监听器
 * 处理下拉刷新和上拉加载更多
 */
public class CashBackRefreshListener implements XRefreshView.XRefreshViewListener {
    public final CashBackListActivity activity;

    public CashBackRefreshListener(CashBackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {
        // 头部移动回调
    }

    @Override
    public void onRefresh(boolean isPullDown) {
    }

    /**
     * Pull-to-refresh starts again from page 1 and clears the adapter before reloading. Here
     * it passes false; onLoadMore passes true.
     */
    @Override
    public void onRefresh() {
        CashBackListActivity.setPage(activity, 1);
        CashBackListActivity.getAdapter(activity).clear();
        CashBackListActivity.triggerLoadCashBackList(activity, false);
    }

    @Override
    public void onRelease(float direction) {
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // The page moves up before the load is triggered, so a list on page 2 requests page 3.
        CashBackListActivity.incrementPage(activity);
        CashBackListActivity.triggerLoadCashBackList(activity, true);
    }
}
