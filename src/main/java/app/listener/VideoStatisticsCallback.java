/*
 * Fills VideoStaticticsFragment's summary from the learn-info response: videos completed, total
 * time as hours and minutes, and the beaten-students percentage, then redraws the pie chart. It
 * pairs with LearnTimeCallback through the infoLoaded and timeLoaded flags, so whichever response
 * arrives second ends loading, directly or one second later when retry is set. Zero or empty
 * values display as "--".
 */
package app.listener;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import app.util.DateUtils;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.fragment.VideoStaticticsFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoLearnInfoBean;

import retrofit2.Call;

/**
 * 获取视频学习统计后的回调。
 */
public class VideoStatisticsCallback extends HttpCallback<BaseResponse<VideoLearnInfoBean>> {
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
     * @param fragment 持有该对象的宿主。
     * @param retry    为 true 时延迟结束刷新。
     */
    public VideoStatisticsCallback(VideoStaticticsFragment fragment, boolean retry) {
        this.fragment = fragment;
        this.retry = retry;
    }

    @Override
    public void onSuccess(Call<BaseResponse<VideoLearnInfoBean>> call, BaseResponse<VideoLearnInfoBean> response) {
        VideoStaticticsFragment.setLearnInfo(fragment, response.getData());
        // The flag is set before any parsing, so a later LearnTimeCallback still sees this request
        // as done.
        VideoStaticticsFragment.setInfoLoaded(fragment, true);
        int num = VideoStaticticsFragment.getLearnInfo(fragment).getAmount().getComplete();
        if (num != 0) {
            fragment.tvAllWatchedVideoNum.setText(String.valueOf(num));
        } else {
            fragment.tvAllWatchedVideoNum.setText("--");
        }

        String timeStr = VideoStaticticsFragment.getLearnInfo(fragment).getAmount().getTotal();

        if (!TextUtils.isEmpty(timeStr)) {
            // The total is parsed as a float and rounded before splitting, and a non-numeric
            // string makes parseFloat throw. The code treats element 0 as hours and element 1 as
            // minutes.
            String[] time1 = DateUtils.splitMinutesSeconds(Math.round(Float.parseFloat(timeStr)));
            SpannableString ss;
            if (!time1[0].equals("0")) {
                String timeStr1 = time1[0] + "h" + time1[1] + "mins";
                ss = new SpannableString(timeStr1);
                // For time1 {"2","5"} the text is "2h5mins": the span over index 1 styles the "h"
                // and the last four characters style "mins", each in font_a2 at 15 dp.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.context, R.color.font_a2)), time1[0].length(), time1[0].length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(15, true), time1[0].length(), time1[0].length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.context, R.color.font_a2)), timeStr1.length() - 4, timeStr1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(15, true), timeStr1.length() - 4, timeStr1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                String timeStr1 = time1[1] + "mins";
                ss = new SpannableString(timeStr1);
                // For time1 {"0","5"} the text is "5mins", and the span from index 1 to the end
                // styles "mins".
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.context, R.color.font_a2)), time1[1].length(), timeStr1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(15, true), time1[1].length(), timeStr1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Only the minutes-only form can equal "0mins", so a total that rounds to zero minutes
            // shows "--".
            if (!ss.toString().equals("0mins")) {
                fragment.tvAllWatchedVideoTime.setText(ss);
            } else {
                fragment.tvAllWatchedVideoTime.setText("--");
            }
        } else {
            fragment.tvAllWatchedVideoTime.setText("--");
        }


        double beatPercent = VideoStaticticsFragment.getLearnInfo(fragment).getAmount().getBeat();
        if (beatPercent != 0) {
            // Java prints the double as is, so 85.5 gives "85.5%" and 85 gives "85.0%"; the spans
            // then style the final "%".
            String percentText = beatPercent + "%";
            SpannableString ss = new SpannableString(percentText);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.context, R.color.font_a2)), percentText.length() - 1, percentText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(15, true), percentText.length() - 1, percentText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            fragment.tvBeatStudentPercent.setText(ss);
        } else {
            fragment.tvBeatStudentPercent.setText("--");
        }
        fragment.updatePieChart();

        if (VideoStaticticsFragment.isTimeLoaded(fragment)) {
            if (retry) {
                new Handler().postDelayed(new VideoStatsSuccessRefreshRunnable(this), 1000);
            } else {
                fragment.hideLoading();
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Marking the info as loaded on failure lets the pair still finish, so loading does not
        // wait forever on this request.
        VideoStaticticsFragment.setInfoLoaded(fragment, true);
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
        if (VideoStaticticsFragment.isTimeLoaded(fragment)) {
            if (retry) {
                // After the delay, ReloadRunnable completes the header refresh and hides loading.
                new Handler().postDelayed(new ReloadRunnable(this), 1000);
            } else {
                fragment.hideLoading();
            }
        }
    }
}
