/*
 * Volley error listener for the recharge history request: on any error it hides the activity's
 * loading layout and shows a short toast saying the server connection failed and asking for a
 * retry.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.RechargeHistoryActivity;

/**
 * 充值记录volley error回调
 */
public class RechargeHistoryErrorListener implements Response.ErrorListener {

    public final RechargeHistoryActivity activity;

    public RechargeHistoryErrorListener(RechargeHistoryActivity rechargeHistoryActivity) {
        activity = rechargeHistoryActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        RechargeHistoryActivity.getLoadingLayout(activity).setVisibility(View.GONE);
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
