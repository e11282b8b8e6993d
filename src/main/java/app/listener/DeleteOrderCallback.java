/*
 * Handles the delete-order response for OrderFragment. Success toasts and calls the listener's
 * onRefreshStart so the fragment starts a refresh; failure hides loading and toasts the server
 * message.
 */
package app.listener;

import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.OrderFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * 删除订单后回调。
 */
public class DeleteOrderCallback extends HttpCallback<BaseResponse> {
    /**
     * 持有该对象的宿主。
     */
    public final OrderFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 持有该对象的宿主。
     */
    public DeleteOrderCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Toast.makeText(fragment.context, "删除成功", Toast.LENGTH_SHORT).show();
        OrderFragment.getListener(fragment).onRefreshStart();
    }

    @Override
    public void onError(int code, String msg) {
        // Only this error path calls hideLoading here; the success path leaves the loading state
        // alone.
        fragment.hideLoading();
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
    }
}
