/*
 * Handles the server's WeChat prepay response. When code is 0, it copies the signed fields from
 * data into a PayReq and sends it through the activity's WeChat API object; any other code does
 * nothing beyond the log line.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderResponseListener implements Response.Listener<JSONObject> {
    public final VipRechargeActivity activity;
    public PayOrderResponseListener(VipRechargeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(JSONObject response) {
        // optInt logs 0 when code is absent. getInt below throws in that case instead, and the
        // catch only prints the trace, so no payment starts.
        Log.i("repon", "code: " + response.optInt("code"));
        try {
            if (response.getInt("code") == 0) {
                JSONObject data = response.getJSONObject("data");
                String appId = data.getString("appid");
                String timestamp = data.getString("timestamp");
                String nonceStr = data.getString("noncestr");
                String partnerId = data.getString("partnerid");
                String packageStr = data.getString("package");
                String prepayId = data.getString("prepayid");
                String sign = data.getString("sign");
                // Every getString here throws on a missing key, trade_no included, so any absent
                // field skips the PayReq entirely.
                data.getString("trade_no");
                // 微信支付
                PayReq req = new PayReq();
                req.appId = appId;
                req.partnerId = partnerId;
                req.prepayId = prepayId;
                req.packageValue = packageStr;
                req.nonceStr = nonceStr;
                req.timeStamp = timestamp + "";
                req.sign = sign;
                VipRechargeActivity.getWxApi(this.activity).sendReq(req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
