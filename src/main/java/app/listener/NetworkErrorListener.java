/*
 * Volley error listener for the ranking request. It shows a network-failure toast, stops the
 * pull-to-refresh and hides the empty container.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/*
 * 排行榜网络错误 Listener
 */
public class NetworkErrorListener implements Response.ErrorListener {
    public final RankFragment fragment;

    public NetworkErrorListener(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(fragment.getActivity(), "网络异常，数据加载失败！", Toast.LENGTH_SHORT).show();
        RankFragment.getRefreshView(fragment).finishRefresh();
        // This ends in the same visibility state that RankResponseListener sets after it handles a
        // response.
        RankFragment.getEmptyContainer(fragment).setVisibility(View.GONE);
    }
}
