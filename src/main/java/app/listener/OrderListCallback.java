/*
 * Receives a page of orders for the order fragment. Page 1 replaces the adapter data and later
 * pages are appended. Then the refresh indicator stops, load-more is re-enabled and the
 * end-of-data flag is set from the reply. Finally the blank layout toggles on whether the adapter
 * holds any orders, and the loading dialog closes.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.OrderFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.OrderBean;

import java.util.List;

import retrofit2.Call;

public class OrderListCallback extends HttpCallback<BaseResponse<List<OrderBean>>> {
    public final OrderFragment fragment;

    public OrderListCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On error the loading, refresh and load-more indicators stop, and load-more is enabled again.
     * A failed later page steps the page back, so the next load-more asks for it again.
     */
    @Override
    public void onError(int code, String msg) {
        if (OrderFragment.getPage(fragment) > 1) OrderFragment.setPage(fragment, OrderFragment.getPage(fragment) - 1);
        fragment.dismissLoading();
        fragment.xrvFragmentOrder.stopLoadMore();
        fragment.xrvFragmentOrder.stopRefresh(500L);
        fragment.xrvFragmentOrder.setPullLoadEnable(true);
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<OrderBean>>> call, BaseResponse<List<OrderBean>> response) {
        List<OrderBean> beans = response.getData();
        // The page was set by OrderRefreshCallback before the request, so 1 means a fresh list and
        // anything above means a further page to add.
        if (OrderFragment.getPage(fragment) == 1) {
            OrderFragment.getAdapter(fragment).setData(beans);
        } else {
            OrderFragment.getAdapter(fragment).addData(beans);
            OrderFragment.getAdapter(fragment).notifyDataSetChanged();
        }
        fragment.xrvFragmentOrder.stopRefresh(500L);
        fragment.xrvFragmentOrder.setPullLoadEnable(true);
        // Null data marks loading complete, otherwise the flag is cleared; the empty check below
        // can set it again, so an empty page 3 ends load-more while earlier orders stay shown.
        if (response.getData() == null) {
            fragment.xrvFragmentOrder.setLoadComplete(true);
        } else {
            fragment.xrvFragmentOrder.setLoadComplete(false);
        }
        if (OrderFragment.getAdapter(fragment).getData().size() == 0) {
            fragment.layoutBlank.setVisibility(View.VISIBLE);
        } else {
            fragment.layoutBlank.setVisibility(View.GONE);
        }
        if (beans == null || beans.size() == 0) {
            fragment.xrvFragmentOrder.setLoadComplete(true);
        }
        fragment.dismissLoading();
    }
}
