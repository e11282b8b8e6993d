/*
 * Processes the server's verdict on one submitted online-exercise answer. On success it sets the
 * activity result, adds the earned credits to the exercise's running total and loads the result
 * page once the exercise is finished. It also flashes a correct or wrong banner that a delayed
 * runnable hides, and puts the screen into its next-question state. On error it hides loading and
 * toasts the message.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.util.RewardDialogHelper;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitAnswerData;

import retrofit2.Call;

/**
 * ExerciseOnlineActivity - 提交答案回调.
 */
public class ExerciseSubmitCallback extends HttpCallback<BaseResponse<SubmitAnswerData>> {

    public final ExerciseOnlineActivity activity;

    public ExerciseSubmitCallback(ExerciseOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubmitAnswerData>> call, BaseResponse<SubmitAnswerData> response) {
        activity.setResult(5028);
        activity.dismissLoading();
        SubmitAnswerData bean = response.getData();
        int credits = bean.getCredits();
        int level_up = bean.getLevel_up();
        int complete = bean.getComplete();
        int istrue = bean.getIstrue();
        int multiple = bean.getMultiple();
        String pct = bean.getCorrect_rate();

        // The correct rate arrives as a string and is shown unchanged with a percent sign, so "85"
        // displays as 准确率85%.
        activity.tvCorrectDegree.setText("准确率" + pct + "%");
        int answered_credits = ExerciseOnlineActivity.getExercise(activity).getAnswered_credits();
        ExerciseOnlineActivity.getExercise(activity).setAnswered_credits(answered_credits + credits);
        answered_credits = ExerciseOnlineActivity.getExercise(activity).getAnswered_credits();
        int total_credits = ExerciseOnlineActivity.getExercise(activity).getTotal_credits();
        // The sum is read back after it is stored. If 8 of 10 credits were earned and this answer
        // gives 2, the total reaches 10 and the result page loads; a level-up or completion flag
        // of 1 triggers it regardless of credits.
        if (answered_credits == total_credits || level_up == 1 || complete == 1) {
            // 显示结果页面直接刷新
            ExerciseOnlineActivity.triggerLoadResult(activity);
        }
        activity.rlAnswerResult.setVisibility(View.VISIBLE);
        activity.imageLoader.loadResource(
                istrue > 0
                        ? R.mipmap.icon_answered_true
                        : R.mipmap.icon_answered_false, activity.ivAnswerResult);
        activity.tvAnswerResult.setText(istrue > 0 ? "恭喜你~回答正确" : "啊哦~回答错了哟");
        // AnswerResultHideRunnable runs 700 ms later on the looper of the thread that created this
        // Handler.
        new Handler().postDelayed(new AnswerResultHideRunnable(this), 700);
        ExerciseOnlineActivity.setSelectedIndex(activity, 2);
        activity.btnNext.setText("下一题");
        // Credits are added to the total on every success, but the reward dialog and the credit
        // label update only for a correct answer.
        if (istrue > 0) {
            RewardDialogHelper.showRewardDialog(activity.context, credits, multiple);
            activity.tvCredits.setText(answered_credits + "/" + total_credits);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        activity.dismissLoading();
        Toast.makeText(activity.context, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
