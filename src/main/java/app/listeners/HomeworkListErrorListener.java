/*
 * Volley error callback for the homework list. It shows a retry toast, hides the loading view and
 * dismisses the loading dialog, so a failed request leaves no progress indicator on screen.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.HomeworkListActivity;

public class HomeworkListErrorListener implements Response.ErrorListener{
    public final HomeworkListActivity activity;

    public HomeworkListErrorListener(HomeworkListActivity homeworkListActivity) {
        this.activity=homeworkListActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
        HomeworkListActivity.getLoadingView(activity).setVisibility(View.GONE);
        activity.dismissLoading();
    }
}
