/*
 * On a failed user info request, shows a toast, ends the pull-to-refresh and hides the search
 * container, matching the last steps of UserInfoResponseListener's success path.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class UserInfoErrorListener implements Response.ErrorListener {

    public final RankingFragment fragment;

    public UserInfoErrorListener(RankingFragment rankingFragment) {
        this.fragment = rankingFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(this.fragment.getActivity(), "网络异常，数据加载失败！", Toast.LENGTH_SHORT).show();
        RankingFragment.getRefreshView(this.fragment).finishRefresh();
        RankingFragment.getSearchContainer(this.fragment).setVisibility(View.GONE);
    }
}
