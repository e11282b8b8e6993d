/*
 * Receives the weekly time statistics for the test statistics fragment, which also loads subject
 * data. Each outcome sets timeDataLoaded. Loading ends only if subjectDataLoaded is already true,
 * so whichever of the two responses arrives last closes it. On a pull refresh that ending is
 * delayed by one second through a posted task.
 */
package app.listener;

import android.os.Handler;
import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.TestStaticticsFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.TimeQuestionBean;
import com.obvimex.libhttp.token.TokenStore;

import app.util.DateUtils;

import retrofit2.Call;

/**
 * 获取时间数据返回数据
 */

public class TimeQuestionCallback extends HttpCallback<BaseResponse<TimeQuestionBean>> {
    public final TestStaticticsFragment fragment;
    public final boolean pullRefresh;

    public TimeQuestionCallback(TestStaticticsFragment testStaticticsFragment, boolean pullRefresh) {
        this.fragment = testStaticticsFragment;
        this.pullRefresh = pullRefresh;
    }

    @Override
    public void onError(int code, String message) {
        // The flag is set even on error, so a failed time request still lets the subject side
        // finish the loading state.
        fragment.timeDataLoaded = true;
        Toast.makeText(fragment.mContext, message, Toast.LENGTH_SHORT).show();
        if (fragment.subjectDataLoaded) {
            if (pullRefresh) {
                // After 1000 ms RefreshRunnable completes the header refresh and then hides
                // loading.
                new Handler().postDelayed(new RefreshRunnable(this), 1000);
            } else {
                fragment.hideLoading();
            }
        }
    }

    @Override
    public void onSuccess(Call<BaseResponse<TimeQuestionBean>> call, BaseResponse<TimeQuestionBean> response) {
        // Week labels are built from the week code of the request time kept by TokenStore, before
        // the chart is built.
        fragment.dateLabels = DateUtils.buildWeekLabels(DateUtils.getWeekNumberCode(TokenStore.getTokenStore().getRequestTime()));
        fragment.timeQuestionBean = response.getData();
        fragment.buildTimeChart();
        // The flag is set only after buildTimeChart returns, so if the chart build throws, the
        // data is not marked loaded.
        fragment.timeDataLoaded = true;
        if (fragment.subjectDataLoaded) {
            if (pullRefresh) {
                // When pullRefresh is set, ChartRefreshTask runs 1000 ms later instead of hiding
                // loading now.
                new Handler().postDelayed(new ChartRefreshTask(this), 1000);
            } else {
                fragment.hideLoading();
            }
        }
    }
}
