/*
 * Handles a failed Volley request on the homework screen by hiding the video frame, dismissing
 * loading and showing a connection-failed toast. The error is not inspected, so every failure is
 * handled the same way.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

public class DoHomeworkErrorListener implements Response.ErrorListener {
    public final DoHomeworkActivity activity;

    public DoHomeworkErrorListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        DoHomeworkActivity.getVideoFrame(activity).setVisibility(View.GONE);
        activity.dismissLoading();
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
