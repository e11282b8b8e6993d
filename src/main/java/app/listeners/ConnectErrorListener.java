/*
 * Shows a "connection failed, please retry" toast on the credits rule screen whenever a Volley
 * request fails.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.CriditsRuleActivity;

public class ConnectErrorListener implements Response.ErrorListener {
    private final CriditsRuleActivity activity;

    public ConnectErrorListener(CriditsRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error detail is ignored, so every kind of failure gives the same message.
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
