/*
 * Handles the reply to submitting an order. On success it logs, reports a "buy_success" analytics
 * event and updates the stored first-purchase flag. It then tells the activity the order succeeded
 * and dismisses loading. On error, the order number kept from construction lets code 50001
 * resubmit through the activity's retry method for the current pay type.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.umeng.analytics.MobclickAgent;

import prefs.SpUtils;
import retrofit2.Call;

public class ConfirmOrderCallback extends HttpCallback<BaseResponse> {

    public final ConfirmOrderActivity activity;
    /**
     * Passed unchanged to whichever retry method onError picks.
     */
    public final String orderNo;

    public ConfirmOrderCallback(ConfirmOrderActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        Log.i("====>", "提交成功");
        MobclickAgent.onEvent(activity, "buy_success");
        // The "firstBuy" preference is written as true only when isFirstBuy reports false; when it
        // already reports true, nothing is stored.
        if (!ConfirmOrderActivity.isFirstBuy(activity)) {
            SpUtils.putBoolean(activity, "firstBuy", true);
        }
        ConfirmOrderActivity.notifyOrderSuccess(activity);
        // Loading is dismissed after notifyOrderSuccess, so the activity's success handling runs
        // while loading is still shown.
        activity.dismissLoading();
    }

    @Override
    public void onError(int errorCode, String message) {
        // Error 50001 retries the same order number with the method for pay type 1 (WeChat), 2
        // (Alipay) or 3 (OPPO), and loading stays on screen for the retry. Any other pay type
        // ends loading and shows the server message.
        if (errorCode == 50001) {
            switch (ConfirmOrderActivity.getPayType(activity)) {
                case 1:
                    ConfirmOrderActivity.retryWithWxpay(activity, orderNo);
                    break;
                case 2:
                    ConfirmOrderActivity.retryWithAlipay(activity, orderNo);
                    break;
                case 3:
                    ConfirmOrderActivity.retryWithOppo(activity, orderNo);
                    break;
                default:
                    activity.dismissLoading();
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    break;
            }
        } else {
            activity.dismissLoading();
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
