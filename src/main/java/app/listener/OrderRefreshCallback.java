/*
 * Drives paging for the order fragment's refresh view. A pull-down refresh resets the page to 1
 * and reloads, and load-more bumps the page before reloading, so OrderListCallback can replace or
 * append by page.
 */
package app.listener;

import com.valrira.hpcalligraphy.fragment.OrderFragment;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

public class OrderRefreshCallback extends XRefreshView.SimpleXRefreshListener {
    public final OrderFragment fragment;

    public OrderRefreshCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(boolean isPullDown) {
        super.onRefresh(isPullDown);
        OrderFragment.setPage(fragment, 1);
        fragment.initData();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        super.onLoadMore(isSilence);
        OrderFragment.incrementPage(fragment);
        fragment.initData();
    }
}
