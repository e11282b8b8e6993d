/*
 * Marks the given list positions as read once the server confirms it. Each message's status is set
 * to "1" and only those rows are refreshed. On failure a toast is shown and statuses stay
 * unchanged.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import java.util.List;

import retrofit2.Call;

public class OrderMessageReadCallback extends HttpCallback<BaseResponse> {
    public final OrderMessageActivity activity;
    /**
     * A raw list whose elements are cast to Integer and used as adapter positions, so each must be
     * a valid index into the messages.
     */
    public final List items;

    public OrderMessageReadCallback(OrderMessageActivity orderMessageActivity, List positions) {
        this.activity = orderMessageActivity;
        this.items = positions;
    }

    @Override  // com.obvimex.libhttp.callback.HttpCallback
    public void onError(int code, String message) {
        Toast.makeText(this.activity.context, "标记已读失败", Toast.LENGTH_SHORT).show();
        this.activity.dismissLoading();
    }

    @Override  // com.obvimex.libhttp.callback.HttpCallback
    public void onSuccess(Call<BaseResponse> call, BaseResponse baseResponse) {
        for(Object item: this.items) {
            OrderMessageActivity.getMessages(this.activity).get((Integer) item).setStatus("1");
            // Passing a payload asks for a partial rebind of that row instead of a full redraw.
            OrderMessageActivity.getMessageAdapter(this.activity).notifyItemChanged((Integer) item, 0);
            Log.e("TAG", "position" + (Integer) item);
        }
        this.activity.dismissLoading();
    }
}
