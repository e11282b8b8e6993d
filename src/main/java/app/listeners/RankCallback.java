/*
 * HTTP callback for one page of the ranking screen, which keeps a weekly list and an overall list.
 * Page 1 replaces both lists and fills the user's own rank row. Pages 2 and 3 append to both lists
 * but refresh only the adapter of the current tab. Later pages change nothing, and a null data
 * payload shows a no-more-data toast.
 */
package app.listeners;

import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.RankActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.RankBean;

import retrofit2.Call;

public class RankCallback extends HttpCallback<BaseResponse<RankBean>> {
    private final RankActivity activity;
    private final int page;

    public RankCallback(RankActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Failures also mark the end as reached, so paging stops after an error.
        RankActivity.setReachedEnd(activity, true);
        Log.d("TAG", errorMsg);
    }

    @Override
    public void onSuccess(Call<BaseResponse<RankBean>> call, BaseResponse<RankBean> response) {
        RankBean rankBean = response.getData();
        if (rankBean != null) {
            if (page == 1) {
                RankActivity.setMyRankInfo(activity, rankBean.getMy());
                activity.imageLoader.loadImage(RankActivity.getMyRankInfo(activity).getAvatar(), activity.ivIcon, Color.parseColor("#CDD8E2"));
                activity.tvNick.setText(RankActivity.getMyRankInfo(activity).getNick());
                // Both adapters get the user's own entry, so either tab can show it.
                RankActivity.getWeeklyAdapter(activity).setMyBean(RankActivity.getMyRankInfo(activity));
                RankActivity.getOverallAdapter(activity).setMyBean(RankActivity.getMyRankInfo(activity));
                RankActivity.setWeeklyList(activity, rankBean.getWeekstar());
                RankActivity.setOverallList(activity, rankBean.getTotal_rank());
                RankActivity.getWeeklyAdapter(activity).setData(RankActivity.getWeeklyList(activity));
                RankActivity.getOverallAdapter(activity).setData(RankActivity.getOverallList(activity));
            } else if (page <= 3) {
                RankActivity.getWeeklyList(activity).addAll(rankBean.getWeekstar());
                RankActivity.getOverallList(activity).addAll(rankBean.getTotal_rank());
                // Tab 0 refreshes the weekly adapter and tab 1 the overall one; any other index
                // leaves both adapters unrefreshed even though both lists grew.
                if (RankActivity.getTabIndex(activity) == 0) {
                    RankActivity.getWeeklyAdapter(activity).setData(RankActivity.getWeeklyList(activity));
                } else if (RankActivity.getTabIndex(activity) == 1) {
                    RankActivity.getOverallAdapter(activity).setData(RankActivity.getOverallList(activity));
                }
            }
        } else {
            Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
        }
        // Runs after every success, including a null payload and pages above 3.
        RankActivity.setReachedEnd(activity, true);
    }
}
