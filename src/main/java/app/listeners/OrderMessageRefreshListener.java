/*
 * Pull-to-refresh and load-more handler for the order message list. It tracks the page number on
 * the activity and requests the next page when the list asks for more.
 */
package app.listeners;

import android.util.Log;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

public class OrderMessageRefreshListener extends XRefreshView.SimpleXRefreshListener {
    public final OrderMessageActivity activity;

    public OrderMessageRefreshListener(OrderMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(boolean fromPullRefresh) {
        super.onRefresh(fromPullRefresh);
        // Refresh clears the data and resets the page to 1 but issues no page load here.
        activity.resetData();
        OrderMessageActivity.setPage(activity, 1);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        super.onLoadMore(isSilence);
        // The page is advanced before loading; for example, page 1 becomes 2 and page 2 is
        // requested.
        OrderMessageActivity.incrementPage(activity);
        Log.e("TAG", "pageIndex--" + OrderMessageActivity.getPage(activity));
        OrderMessageActivity.loadPageOf(activity, OrderMessageActivity.getPage(activity));
    }
}
