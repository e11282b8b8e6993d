/*
 * Turns the server's WeChat pay order into a PayReq, hands it to the activity's WeChat API and
 * then finishes ConfirmOrderActivity. On error it shows the message instead.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.WXPayBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import retrofit2.Call;

public class WXPayCallback extends HttpCallback<BaseResponse<WXPayBean>> {

    private final ConfirmOrderActivity activity;

    public WXPayCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMessage) {
        activity.dismissLoading();
        Toast.makeText(activity.context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<WXPayBean>> call, BaseResponse<WXPayBean> response) {
        // On both paths the loading indicator is dismissed before anything else.
        activity.dismissLoading();
        WXPayBean pay = response.getData();
        PayReq req = new PayReq();
        req.appId = pay.getAppid();
        req.partnerId = pay.getPartnerid();
        req.prepayId = pay.getPrepayid();
        req.packageValue = pay.getPackageX();
        req.nonceStr = pay.getNoncestr();
        // The numeric timestamp becomes a string by concatenation with "", so 1700 becomes "1700".
        req.timeStamp = pay.getTimestamp() + "";
        req.sign = pay.getSign();
        req.transaction = "buyCourse";
        Log.d("testWXPay", "onSuccess");
        ConfirmOrderActivity.getWxApi(activity).sendReq(req);
        // The screen closes right after sendReq, without waiting for the payment outcome.
        activity.finish();
    }

}
