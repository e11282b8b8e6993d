/*
 * Volley error listener for the refund way screen that shows a fixed toast on every failure and
 * ignores the error's details.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.RefundWayActivity;

public class RefundWayErrorListener implements Response.ErrorListener {
    public final RefundWayActivity activity;

    public RefundWayErrorListener(RefundWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
