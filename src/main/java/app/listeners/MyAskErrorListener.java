/*
 * Volley error listener that shows a fixed connection-failed toast on the ask activity for any
 * request error; it does not read the error itself.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.MyAskActivity;

public class MyAskErrorListener implements Response.ErrorListener {
    private final MyAskActivity activity;

    public MyAskErrorListener(MyAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
