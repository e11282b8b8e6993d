/*
 * Volley error callback for the Alipay recharge request. Any failure shows the same short retry
 * toast, and the error object is not inspected.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

public class VipRechargeAlipayErrorListener implements Response.ErrorListener {
    public final VipRechargeActivity activity;

    public VipRechargeAlipayErrorListener(VipRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
