/*
 * Handles the subject question-statistics response for TestStaticticsFragment. It fills the total
 * count, the correct rate and the beat-percent labels, then calls updateSubjectViews. Both paths
 * set the subject-loaded flag, and they end the loading state only if the fragment's time data is
 * also marked loaded; otherwise loading stays in place.
 */
package app.listener;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.fragment.TestStaticticsFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubjectQuestionBean;

import java.text.NumberFormat;

import retrofit2.Call;

public class TestStatsCallback extends HttpCallback<BaseResponse<SubjectQuestionBean>> {
    public final TestStaticticsFragment fragment;
    /**
     * This flag chooses how loading ends: a delayed task for pull-to-refresh, or an immediate
     * hideLoading.
     */
    public final boolean pullRefresh;

    public TestStatsCallback(TestStaticticsFragment fragment, boolean pullRefresh) {
        this.fragment = fragment;
        this.pullRefresh = pullRefresh;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The flag is set even on error, so a later check of both flags does not wait for this
        // request forever.
        TestStaticticsFragment.setSubjectDataLoaded(fragment, true);
        Toast.makeText(fragment.context, errorMsg, Toast.LENGTH_SHORT).show();
        if (TestStaticticsFragment.isTimeDataLoaded(fragment)) {
            // With pullRefresh set, ending the refresh and hiding loading wait 1 s. Otherwise
            // loading is hidden at once.
            if (pullRefresh) {
                new Handler().postDelayed(new StatsErrorRefreshTask(this), 1000);
            } else {
                fragment.hideLoading();
            }
        }
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubjectQuestionBean>> call, BaseResponse<SubjectQuestionBean> response) {
        TestStaticticsFragment.setSubjectQuestionBean(fragment, response.getData());
        TestStaticticsFragment.setSubjectDataLoaded(fragment, true);
        int totalCount = TestStaticticsFragment.getSubjectQuestionBean(fragment).getAmount().getCount();
        // A count of zero skips the division and shows "--" in both labels.
        if (totalCount != 0) {
            fragment.tvTotalCompleteQuestionNum.setText(totalCount + "");
            // The cast to float avoids integer division. For example, 7 right out of 9 gives
            // 0.777….
            float rate = (float) TestStaticticsFragment.getSubjectQuestionBean(fragment).getAmount().getRight() / TestStaticticsFragment.getSubjectQuestionBean(fragment).getAmount().getCount();
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(2);// 设置保留的小数位
            // NumberFormat uses the default locale with at most two fraction digits, so 0.777… ×
            // 100 becomes "77.78%".
            String s = numberFormat.format(rate * 100) + "%";


            SpannableString spannableStringTightPercent = new SpannableString(s);
            int endIndex = s.length();
            // The span covers only the final "%" sign, which is drawn at 15dp in the 666 grey
            // color.
            int startIndex = endIndex - 1;// 从倒数第一个字符到最后一个字符（不包含）的都设置
            spannableStringTightPercent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.context, R.color.font_color_666)),
                    startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringTightPercent.setSpan(new AbsoluteSizeSpan(15, true), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            fragment.tvTotalTightRate.setText(spannableStringTightPercent);
        } else {
            fragment.tvTotalCompleteQuestionNum.setText("--");
            fragment.tvTotalTightRate.setText("--");
        }
        // The beat value is a float, so 85 becomes "85.0%" through string concatenation. Zero
        // shows "--".
        float beatPercent = TestStaticticsFragment.getSubjectQuestionBean(fragment).getAmount().getBeat();
        if (beatPercent != 0) {
            String s = beatPercent + "%";

            SpannableString spannableStringBeatPercent = new SpannableString(s);
            int endIndex = s.length();
            int startIndex = endIndex - 1;// 从倒数第一个字符到最后一个字符（不包含）的都设置
            spannableStringBeatPercent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.context, R.color.font_color_666)),
                    startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBeatPercent.setSpan(new AbsoluteSizeSpan(15, true), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            fragment.tvBeatStudentPercent.setText(spannableStringBeatPercent);
        } else {
            fragment.tvBeatStudentPercent.setText("--");
        }
        fragment.updateSubjectViews();
        // Loading ends here only when the time data is loaded too, so the fragment's views are
        // refreshed before the indicator goes away.
        if (TestStaticticsFragment.isTimeDataLoaded(fragment)) {
            if (pullRefresh) {
                new Handler().postDelayed(new StatsSuccessRefreshTask(this), 1000);
            } else {
                fragment.hideLoading();
            }
        }
    }
}
