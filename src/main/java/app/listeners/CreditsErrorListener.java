/*
 * Volley error callback for the credits detail request: for any error it hides the frame progress
 * view and shows a retry toast, leaving the rest of the screen as it was.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

/**
 * 积分错误监听
 */
public class CreditsErrorListener implements Response.ErrorListener {
    public final CriditsDetailActivity activity;

    public CreditsErrorListener(CriditsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CriditsDetailActivity.getFrameProgress(activity).setVisibility(View.GONE);
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
