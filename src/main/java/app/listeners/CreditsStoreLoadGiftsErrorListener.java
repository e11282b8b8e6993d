/*
 * The VolleyError is never inspected, so timeouts, server errors and parse errors all get the same
 * toast and the same hidden loading view.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

/**
 * {@link CriditsStoreSortActivity} 中 Volley 请求的错误回调：
 * Toast 提示 "连接服务器失败，请重试" 并把 loadingView 设为 GONE。
 */
public class CreditsStoreLoadGiftsErrorListener implements Response.ErrorListener {

    /**
     * Unlike the public activity fields of the other listeners, this one is private; the loading
     * view is reached through the static getLoadingView accessor.
     */
    private final CriditsStoreSortActivity activity;

    public CreditsStoreLoadGiftsErrorListener(CriditsStoreSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
        CriditsStoreSortActivity.getLoadingView(activity).setVisibility(View.GONE);
    }
}
