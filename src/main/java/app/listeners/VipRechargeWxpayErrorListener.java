/*
 * Volley error callback for the WeChat Pay recharge request. Every error gives the same short
 * retry toast, and the error itself is ignored.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

public class VipRechargeWxpayErrorListener implements Response.ErrorListener{
    public final VipRechargeActivity activity;

    public VipRechargeWxpayErrorListener(VipRechargeActivity vipRechargeActivity) {
        this.activity=vipRechargeActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity,"连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
