/*
 * Handles a failed Volley request for homework history. It hides the loading layout, dismisses the
 * loading indicator and shows a toast saying the connection failed and asking the user to retry.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.HomeworkHistoryActivity;

public class HomeworkHistoryErrorListener implements Response.ErrorListener {
    public final HomeworkHistoryActivity activity;

    public HomeworkHistoryErrorListener(HomeworkHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        HomeworkHistoryActivity.getLoadingLayout(activity).setVisibility(View.GONE);
        activity.dismissLoading();
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
