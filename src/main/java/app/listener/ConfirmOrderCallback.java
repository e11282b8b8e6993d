/*
 * Handles the confirm-order response for OrderFragment. On success it opens ConfirmOrderActivity
 * with the order id, then calls the fragment listener's onDataLoaded and onLoadFailed in that
 * order. On error it hides the loading view and toasts the server message.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.fragment.OrderFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class ConfirmOrderCallback extends HttpCallback<BaseResponse> {
    /**
     * 持有该对象的宿主。
     */
    public final OrderFragment fragment;
    /**
     * 订单id。
     */
    public final String orderId;

    /**
     * 构造函数。
     *
     * @param fragment 持有该对象的宿主。
     * @param orderId  订单id。
     */
    public ConfirmOrderCallback(OrderFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // fragment.context is the Intent source and is then cast to Activity, so it must be an
        // Activity; the result goes to that Activity's onActivityResult under code 5006, not to
        // the fragment.
        Intent intent = new Intent(fragment.context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        // The order id travels under the key "id", and the receiving side has to read the same
        // key.
        bundle.putString("id", orderId);
        intent.putExtras(bundle);
        ((Activity) fragment.context).startActivityForResult(intent, 5006);
        OrderFragment.getListener(fragment).onDataLoaded();
        OrderFragment.getListener(fragment).onLoadFailed();
    }

    @Override
    public void onError(int code, String msg) {
        fragment.hideLoading();
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
    }
}
