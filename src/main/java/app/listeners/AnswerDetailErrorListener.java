/*
 * Volley error listener for the answer detail request. Any failure, whatever its type, only shows
 * a short toast asking the user to retry, and the error object is not inspected.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;

/**
 * 答疑详情错误回调
 */
public class AnswerDetailErrorListener implements Response.ErrorListener {
    private final AnswerDetailActivity activity;

    public AnswerDetailErrorListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
