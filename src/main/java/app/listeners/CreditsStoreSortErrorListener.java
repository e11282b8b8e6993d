package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

/**
 * 积分商城排序错误监听回调
 */
public class CreditsStoreSortErrorListener implements Response.ErrorListener {
    private final CriditsStoreSortActivity activity;

    public CreditsStoreSortErrorListener(CriditsStoreSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
        // Both header and footer refresh are ended because the failed request may have come from
        // either pull direction.
        CriditsStoreSortActivity.getRefreshView(activity).onHeaderRefreshComplete();
        CriditsStoreSortActivity.getRefreshView(activity).onFooterRefreshComplete();
    }
}
