/*
 * Submits the cart as an order. On success it clears the cart selection and opens the order
 * confirmation screen with the returned order id, awaiting a result under request code 1210. On
 * error it hides the loading state and toasts the message.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitOrderBean;

import retrofit2.Call;

//购物车提交回调
public class ShoppingCartSubmitCallback extends HttpCallback<BaseResponse<SubmitOrderBean>> {
    public final ShoppingCartActivity activity;

    public ShoppingCartSubmitCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        activity.hideLoading();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(Call<BaseResponse<SubmitOrderBean>> call, BaseResponse<SubmitOrderBean> response) {
        // The adapter's selection is cleared before the order screen opens, whatever it returns.
        ShoppingCartActivity.getAdapter(activity).selectedStates.clear();
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        // The numeric order id from the response data is passed as a string under the key id.
        bundle.putString("id", String.valueOf(response.getData().getId()));
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1210);
        // Loading is hidden only after the confirmation screen has been started.
        activity.hideLoading();
    }
}
