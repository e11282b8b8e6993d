/*
 * Handles the recharge order creation response. On success the order id goes to the payment-info
 * request for the pay type chosen in PayActivity. On error the server message is toasted.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.PayActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.RechargeOrderData;

import retrofit2.Call;

public class RechargeOrderCallback extends HttpCallback<BaseResponse<RechargeOrderData>> {
    public final PayActivity activity;

    public RechargeOrderCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<RechargeOrderData>> call, BaseResponse<RechargeOrderData> response) {
        String orderId = response.getData().getOrderid();
        // A null or empty order id ends the flow silently, with no payment request and no message.
        if (orderId == null || orderId.equals("")) {
            return;
        }
        // The pay type is read from static state in PayActivity. Values other than 1, 2 or 3 match
        // no case, so nothing happens.
        switch (PayActivity.getPayType()) {
            case 1://微信
                PayActivity.callRequestWeChatPayInfo(activity, orderId);
                break;
            case 2://支付宝
                PayActivity.callRequestAliPayInfo(activity, orderId);
                break;
            case 3://Oppo
                PayActivity.callRequestOppoPayInfo(activity,orderId);
                break;

        }
    }
}
