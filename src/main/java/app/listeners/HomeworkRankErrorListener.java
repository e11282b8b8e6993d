/*
 * Volley error listener for the homework-ranking request; every VolleyError, whatever its cause,
 * produces the same short toast asking the user to retry, and nothing else changes.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.HomeworkRankActivity;

public class HomeworkRankErrorListener implements Response.ErrorListener {
    public final HomeworkRankActivity activity;

    public HomeworkRankErrorListener(HomeworkRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
