/*
 * Volley error handler for the old homework screen: on any failed request it hides the video
 * container, stops the loading indicator and shows a fixed connection-failure toast; the
 * VolleyError details are not shown.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

public class OldHomeworkErrorListener implements Response.ErrorListener {
    public final OldDoHomeworkActivity activity;

    public OldHomeworkErrorListener(OldDoHomeworkActivity oldDoHomeworkActivity) {
        this.activity = oldDoHomeworkActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        OldDoHomeworkActivity.getVideoContainer(activity).setVisibility(View.GONE);
        activity.dismissLoading();
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
