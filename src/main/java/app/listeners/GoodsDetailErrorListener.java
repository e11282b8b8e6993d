/*
 * Handles a failed Volley request on the goods detail screen by showing a retry toast and hiding
 * the loading indicator.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

public class GoodsDetailErrorListener implements Response.ErrorListener {
    public final GoodsDetailActivity activity;

    public GoodsDetailErrorListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
        // Hiding the loading view on failure keeps the spinner from staying on screen once the
        // request has ended.
        GoodsDetailActivity.getLoadingView(activity).setVisibility(View.GONE);
    }
}
