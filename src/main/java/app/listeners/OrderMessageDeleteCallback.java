/*
 * Applies a successful message delete to the order message list. Every checked item is removed,
 * then the adapter is redrawn and loading is cleared. On failure the list is kept and a failure
 * toast is shown.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.MessageBean;

import retrofit2.Call;

public class OrderMessageDeleteCallback extends HttpCallback<BaseResponse> {
    public final OrderMessageActivity activity;

    public OrderMessageDeleteCallback(OrderMessageActivity orderMessageActivity) {
        this.activity = orderMessageActivity;
    }

    @Override  // com.obvimex.libhttp.callback.HttpCallback
    public void onError(int code, String message) {
        this.activity.dismissLoading();
        Toast.makeText(this.activity.context, "删除消息失败", Toast.LENGTH_SHORT).show();
    }

    @Override  // com.obvimex.libhttp.callback.HttpCallback
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {
        // Walking from the end keeps the indices still to visit valid while items are removed.
        // Example: with items 0 to 2 and only item 1 checked, index 2 is kept, index 1 is removed,
        // then index 0 is read unchanged.
        for(int index = OrderMessageActivity.getMessages(this.activity).size() - 1; index >= 0; --index) {
            MessageBean.OrderMessageBean orderMessageBean = OrderMessageActivity.getMessages(this.activity).get(index);
            if(orderMessageBean.isChecked()) {
                OrderMessageActivity.getMessages(this.activity).remove(orderMessageBean);
            }
        }
        OrderMessageActivity.getMessageAdapter(this.activity).notifyDataSetChanged();
        this.activity.dismissLoading();
    }
}
