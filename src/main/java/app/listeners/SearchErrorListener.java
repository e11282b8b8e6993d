/*
 * Volley error listener for search requests. Any error only shows a short toast asking the user to
 * retry, and the error details are not examined.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.SearchActivity;

/**
 * 搜索错误监听回调
 */
public class SearchErrorListener implements Response.ErrorListener {
    private final SearchActivity activity;

    public SearchErrorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
