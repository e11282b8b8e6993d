package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.HomeworkHistoryNewActivity;

public class HomeworkHistoryNewErrorListener implements Response.ErrorListener {
    private final HomeworkHistoryNewActivity activity;

    public HomeworkHistoryNewErrorListener(HomeworkHistoryNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // On any network failure, hide the loading view and the loading indicator before asking
        // the user to retry.
        HomeworkHistoryNewActivity.getLoadingView(activity).setVisibility(View.GONE);
        activity.dismissLoading();
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
