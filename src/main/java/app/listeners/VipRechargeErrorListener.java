/*
 * Handles a failed Volley request on VipRechargeActivity by showing a fixed connection-failure
 * toast.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

public class VipRechargeErrorListener implements Response.ErrorListener {

    private final VipRechargeActivity activity;

    public VipRechargeErrorListener(VipRechargeActivity act) {
        this.activity = act;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not read, so every failure produces the same message.
        Toast.makeText(activity, "连接服务器失败,请重试", Toast.LENGTH_SHORT).show();
    }
}
