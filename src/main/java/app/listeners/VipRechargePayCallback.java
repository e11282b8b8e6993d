/*
 * Turns a pay-order reply into a signed payment string and hands it to the recharge activity. Only
 * code 0 goes ahead; other codes and JSON errors end without paying.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class VipRechargePayCallback implements Response.Listener<JSONObject> {
    public final VipRechargeActivity activity;

    public VipRechargePayCallback(VipRechargeActivity vipRechargeActivity) {
        this.activity = vipRechargeActivity;
    }

    @Override  
    public void onResponse(JSONObject response) {
        Log.i("PayInfo", response.toString());
        try {
            if(response.getInt("code") == 0) {
                JSONObject data = response.getJSONObject("data");
                String body = data.getString("body");
                String notifyUrl = data.getString("notify_url");
                String outTradeNo = data.getString("out_trade_no");
                String partner = data.getString("partner");
                // These values are discarded, but reading them still throws when either key is
                // missing, which ends the payment.
                data.getString("payment_type");
                String sellerId = data.getString("seller_id");
                data.getString("service");
                String subject = data.getString("subject");
                String totalFee = data.getString("total_fee");
                String sign = data.getString("sign");
                String signStr = data.getString("sign_str");
                // Each field is written as key="value" and joined with &, in a fixed order.
                // Example: partner P and seller S give partner="P"&seller_id="S".
                String payInfo = "partner=\"" + partner + "\"";
                payInfo += "&seller_id=\"" + sellerId + "\"";
                payInfo += "&out_trade_no=\"" + outTradeNo + "\"";
                payInfo += "&subject=\"" + subject + "\"";
                payInfo += "&body=\"" + body + "\"";
                payInfo += "&total_fee=\"" + totalFee + "\"";
                payInfo += "&notify_url=\"" + notifyUrl + "\"";
                payInfo += "&service=\"mobile.securitypay.pay\"";
                payInfo += "&payment_type=\"1\"";
                payInfo += "&_input_charset=\"utf-8\"";
                Log.i("sign_str", signStr);
                // The sign from the reply is passed alongside the string, not appended to it.
                this.activity.payWithSign(payInfo, sign);
            }
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
    }
}
