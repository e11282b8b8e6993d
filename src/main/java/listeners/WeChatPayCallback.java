/*
 * Retrofit callback for the pay screen that copies each field of the server's WXPayBean into a
 * WeChat PayReq and sends it through the activity's WeChat API object; on failure it shows the
 * message instead. Both paths dismiss the loading indicator first.
 */
package listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.PayActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.WXPayBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import retrofit2.Call;

/**
 * PayActivity's WeChat pay signature (pay/majia, type "charge"): builds the PayReq and hands it to
 * the WeChat API; the result comes back through WeChat, not here.
 */
public class WeChatPayCallback extends HttpCallback<BaseResponse<WXPayBean>> {

    public final PayActivity activity;

    public WeChatPayCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMessage) {
        // The loading indicator is dismissed before the toast, so the screen is usable again
        // whatever the error.
        activity.dismissLoading();
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<WXPayBean>> call, BaseResponse<WXPayBean> response) {
        activity.dismissLoading();
        WXPayBean pay = response.getData();
        PayReq req = new PayReq();
        req.appId = pay.getAppid();
        req.partnerId = pay.getPartnerid();
        req.prepayId = pay.getPrepayid();
        req.packageValue = pay.getPackageX();
        req.nonceStr = pay.getNoncestr();
        // Concatenating with an empty string turns the timestamp into the String that
        // PayReq.timeStamp needs, whatever its type in the bean.
        req.timeStamp = pay.getTimestamp() + "";
        req.sign = pay.getSign();
        // The same fixed transaction tag, charge, is set on every request sent from here.
        req.transaction = "charge";
        PayActivity.getWxApi(activity).sendReq(req);
    }
}
