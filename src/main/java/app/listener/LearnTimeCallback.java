/*
 * Handles the weekly learn-time response for VideoStaticticsFragment, which also waits on the
 * learn-info request handled by VideoStatisticsCallback. Each callback sets its own loaded flag
 * and checks the other's, so whichever finishes second ends loading. It does so at once, or
 * through a Runnable posted one second later when retry is set. Errors set the flag too, so a
 * failed request still lets the pair finish.
 */
package app.listener;

import android.os.Handler;
import android.widget.Toast;

import app.util.DateUtils;

import com.valrira.hpcalligraphy.fragment.VideoStaticticsFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoLearnTimeInfoBean;
import com.obvimex.libhttp.token.TokenStore;

import retrofit2.Call;

/**
 * 获取视频学习时长后的回调。
 */
public class LearnTimeCallback extends HttpCallback<BaseResponse<VideoLearnTimeInfoBean>> {
    /**
     * 持有该对象的宿主。
     */
    public final VideoStaticticsFragment fragment;
    /**
     * 为 true 时延迟结束刷新。
     */
    public final boolean retry;

    /**
     * 构造函数。
     *
     * @param fragment  持有该对象的宿主。
     * @param retry     为 true 时延迟结束刷新。
     */
    public LearnTimeCallback(VideoStaticticsFragment fragment, boolean retry) {
        this.fragment = fragment;
        this.retry = retry;
    }

    @Override
    public void onSuccess(Call<BaseResponse<VideoLearnTimeInfoBean>> call, BaseResponse<VideoLearnTimeInfoBean> response) {
        // Chart labels come from the week number of the request time kept by TokenStore and are
        // set before the data is shown.
        VideoStaticticsFragment.setChartLabels(fragment, DateUtils.buildWeekLabels(DateUtils.getWeekNumberCode(TokenStore.getTokenStore().getRequestTime())));
        VideoStaticticsFragment.setLearnTimeInfo(fragment, response.getData());
        VideoStaticticsFragment.showLearnTime(fragment);
        VideoStaticticsFragment.setTimeLoaded(fragment, true);
        if (VideoStaticticsFragment.isInfoLoaded(fragment)) {
            if (retry) {
                new Handler().postDelayed(new LearnTimeSuccessReloadRunnable(this), 1000);
            } else {
                fragment.hideLoading();
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        VideoStaticticsFragment.setTimeLoaded(fragment, true);
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
        if (VideoStaticticsFragment.isInfoLoaded(fragment)) {
            if (retry) {
                new Handler().postDelayed(new LearnTimeErrorReloadRunnable(this), 1000);
            } else {
                fragment.hideLoading();
            }
        }
    }
}
