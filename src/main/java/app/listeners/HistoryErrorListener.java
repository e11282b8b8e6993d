/*
 * Volley error handler for the exchange history screen. Any request failure shows a retry toast
 * and hides the loading container, so the screen does not stay on its spinner.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

public class HistoryErrorListener implements Response.ErrorListener {
    private final ExchangeHistoryActivity activity;

    public HistoryErrorListener(ExchangeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
        ExchangeHistoryActivity.getLoadingContainer(activity).setVisibility(View.GONE);
    }
}
