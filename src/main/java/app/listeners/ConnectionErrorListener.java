package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.SearchActivity;

/**
 * Error of the hot-words request on the search screen: a retry toast.
 */
public class ConnectionErrorListener implements Response.ErrorListener {
    public final SearchActivity activity;

    public ConnectionErrorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
