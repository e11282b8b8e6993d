/*
 * Handles a page of order messages. Type 1 is a first load that either replaces the list or shows
 * the no-data view. Any other type adds a page and updates the activity's loading-more flag. The
 * adapter is then refreshed, and a handler message (1 or 2) is sent half a second later for the
 * activity to handle.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.MessageBean;

import java.util.List;

import retrofit2.Call;

public class OrderMessageCallback extends HttpCallback<BaseResponse<List<MessageBean.OrderMessageBean>>> {
    /**
     * A value of 1 means the first load. Every other value is treated as load-more.
     */
    public final int type;
    public final OrderMessageActivity activity;

    public OrderMessageCallback(OrderMessageActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError(int code, String msg) {
        activity.xRefreshView.stopRefresh();
        activity.xRefreshView.stopLoadMore();
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<MessageBean.OrderMessageBean>>> call, BaseResponse<List<MessageBean.OrderMessageBean>> response) {
        List<MessageBean.OrderMessageBean> data = response.getData();
        // An empty first page stops the refresh and loading immediately, instead of through the
        // delayed message.
        if (type == 1) {//初始化加载
            if (data != null && data.size() != 0) {
                OrderMessageActivity.getMessages(activity).clear();
                OrderMessageActivity.getMessages(activity).addAll(data);
                OrderMessageActivity.getHandler(activity).sendEmptyMessageDelayed(1, 500);
                activity.rlNoData.setVisibility(View.GONE);
            } else {
                activity.xRefreshView.stopRefresh();
                activity.dismissLoading();
                activity.rlNoData.setVisibility(View.VISIBLE);
            }
        } else {//加载更多
            if (data != null) {
                // A page of size 0 clears the loading-more flag, so nothing is appended. A null
                // page keeps the flag and steps the page counter back by one.
                OrderMessageActivity.setLoadingMore(activity, data.size()!=0);
            } else {
                OrderMessageActivity.decrementPage(activity);
            }
            if (OrderMessageActivity.isLoadingMore(activity)) {
                if (data != null && data.size() != 0) {
                    OrderMessageActivity.getMessages(activity).addAll(data);
                }
            }
            // This message is sent for every load-more response, whether or not data arrived.
            OrderMessageActivity.getHandler(activity).sendEmptyMessageDelayed(2, 500);
        }
        if (OrderMessageActivity.getMessages(activity) != null) {
            OrderMessageActivity.getMessageAdapter(activity).notifyDataSetChanged();
        } else {
            activity.xRefreshView.setLoadComplete(true);
        }
    }
}
