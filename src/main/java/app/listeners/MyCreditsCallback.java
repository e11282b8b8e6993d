/*
 * Fills the my-credits page from the credits response. On success it clears the score and title
 * lists and writes the total, earned and spent values to their text views. It then appends one
 * score/title pair for each non-zero category, hands both lists to the adapter, and posts a
 * RefreshRunnable one second later. On error the refresh header is completed at once, but only if
 * the refresh view is shown.
 */
package app.listeners;

import android.os.Handler;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.MyCreditsActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.MyCreditsBean;

import retrofit2.Call;

public class MyCreditsCallback extends HttpCallback<BaseResponse<MyCreditsBean>> {
    public final MyCreditsActivity activity;

    public MyCreditsCallback(MyCreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        if (activity.refreshView.isShown()) {
            activity.refreshView.onHeaderRefreshComplete();
        }
    }

    @Override
    public void onSuccess(Call<BaseResponse<MyCreditsBean>> call, BaseResponse<MyCreditsBean> response) {
        //清空数据
        MyCreditsActivity.getCreditScores(activity).clear();
        MyCreditsActivity.getCreditTitles(activity).clear();
        //设置数据
        MyCreditsBean data = response.getData();
        activity.tvMyCredits.setText(String.valueOf(data.getTotal()));
        activity.tvAddCredits.setText(String.valueOf(data.getGet()));
        activity.tvConsumeCredits.setText(String.valueOf(data.getExpend()));
        // The seven categories map in fixed order to indices 0 to 6 of the credits_title string
        // array, which must therefore hold at least seven entries.
        int task = data.getTask();
        int question = data.getQuestion();
        int lottery = data.getLottery();
        int refund = data.getRefund();
        int exercises = data.getExercises();
        int dolottery = data.getDolottery();
        int redeem = data.getRedeem();
        String[] creditsTitles = activity.getResources().getStringArray(R.array.credits_title);
        // Only non-zero categories get a row, so scores and titles stay index-aligned but can be
        // shorter than the array. For task=0, question=5, redeem=3 and the rest 0, scores become
        // [5, 3] and titles [creditsTitles[1], creditsTitles[6]].
        if (task != 0) {
            MyCreditsActivity.getCreditScores(activity).add(task);
            MyCreditsActivity.getCreditTitles(activity).add(creditsTitles[0]);
        }
        if (question != 0) {
            MyCreditsActivity.getCreditScores(activity).add(question);
            MyCreditsActivity.getCreditTitles(activity).add(creditsTitles[1]);
        }
        if (lottery != 0) {
            MyCreditsActivity.getCreditScores(activity).add(lottery);
            MyCreditsActivity.getCreditTitles(activity).add(creditsTitles[2]);
        }
        if (refund != 0) {
            MyCreditsActivity.getCreditScores(activity).add(refund);
            MyCreditsActivity.getCreditTitles(activity).add(creditsTitles[3]);
        }
        if (exercises != 0) {
            MyCreditsActivity.getCreditScores(activity).add(exercises);
            MyCreditsActivity.getCreditTitles(activity).add(creditsTitles[4]);
        }
        if (dolottery != 0) {
            MyCreditsActivity.getCreditScores(activity).add(dolottery);
            MyCreditsActivity.getCreditTitles(activity).add(creditsTitles[5]);
        }
        if (redeem != 0) {
            MyCreditsActivity.getCreditScores(activity).add(redeem);
            MyCreditsActivity.getCreditTitles(activity).add(creditsTitles[6]);
        }
        MyCreditsActivity.getCreditListAdapter(activity).notifyData(MyCreditsActivity.getCreditScores(activity), MyCreditsActivity.getCreditTitles(activity));

        //停止刷新
        new Handler().postDelayed(new RefreshRunnable(this), 1000);

    }
}
