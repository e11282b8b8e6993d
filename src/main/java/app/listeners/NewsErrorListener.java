/*
 * Handles a failed news request. It shows a retry toast and hides the loading layout. When the
 * request was a refresh or a load-more, it also schedules the matching runnable, which receives
 * this listener.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.NewsActivity;

public class NewsErrorListener implements Response.ErrorListener {
    public final NewsActivity activity;
    public final boolean isRefresh;
    /**
     * When both flags are false, as for a first load, no runnable is scheduled.
     */
    public final boolean isLoadMore;

    public NewsErrorListener(NewsActivity newsActivity, boolean isRefresh, boolean isLoadMore) {
        this.activity = newsActivity;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Refresh wins over load-more and each posts its runnable one second later, while the
        // toast and the hidden loading view apply in every case.
        if (isRefresh) {
            // A Handler created without a Looper binds to the calling thread's looper. Volley
            // delivers errors on the main thread by default.
            Handler handler = new Handler();
            handler.postDelayed(new NewsNetErrorFinishRefreshRunnable(this), 1000);
        } else if (isLoadMore) {
            Handler handler = new Handler();
            handler.postDelayed(new NewsNetErrorFinishLoadMoreRunnable(this), 1000);
        }
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
        NewsActivity.getLoadingLayout(activity).setVisibility(View.GONE);
    }
}
