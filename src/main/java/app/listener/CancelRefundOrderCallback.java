/*
 * Handles the result of a cancel-order request for an OrderFragment. On success it calls the
 * fragment listener's onDataLoaded and then onLoadFailed, and shows a short confirmation toast. On
 * error it hides the loading indicator and toasts the server's message.
 */
package app.listener;

import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.OrderFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

/**
 * 取消订单后回调。
 */
public class CancelRefundOrderCallback extends HttpCallback<BaseResponse> {
    /**
     * 持有该对象的宿主。
     */
    public final OrderFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 持有该对象的宿主。
     */
    public CancelRefundOrderCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // Refreshes every tab before the toast. hideLoading is called only on the error path.
        OrderFragment.getListener(fragment).onDataLoaded();
        OrderFragment.getListener(fragment).onLoadFailed();
        Toast.makeText(fragment.context, "取消成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int code, String msg) {
        fragment.hideLoading();
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
    }
}
