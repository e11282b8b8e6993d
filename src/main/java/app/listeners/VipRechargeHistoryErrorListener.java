/*
 * Handles a failed Volley request on the VIP recharge history screen: it hides the empty-state
 * layout and the loading indicator, then shows a fixed retry message.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.VipRechargeHistoryActivity;

/**
 * {@link VipRechargeHistoryActivity} 中 Volley 请求的错误回调：
 * 隐藏 layoutEmpty + hideLoading，并弹出 "连接服务器失败，请重试" Toast。
 */
public class VipRechargeHistoryErrorListener implements Response.ErrorListener {

    private final VipRechargeHistoryActivity activity;

    public VipRechargeHistoryErrorListener(VipRechargeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is ignored, so every kind of failure produces the same toast text.
        VipRechargeHistoryActivity.getLayoutEmpty(activity).setVisibility(View.GONE);
        activity.hideLoading();
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
