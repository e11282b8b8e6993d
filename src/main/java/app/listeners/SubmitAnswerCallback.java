/*
 * Handles the server's verdict on one submitted answer in the online exercise screen. It records
 * and counts the answer; on a correct verdict it shows a reward dialog, adds credits, and decides
 * whether the level is up and the exercise finished. Correct or not, it shows the result banner,
 * recomputes accuracy, marks the question view with the right answer, and schedules
 * HideAnswerResultTask 700 ms later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import app.util.RewardDialogHelper;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.SubmitAnswerData;

import retrofit2.Call;

public class SubmitAnswerCallback extends HttpCallback<BaseResponse<SubmitAnswerData>> {
    public final OnlineExerciseWebDisActivity activity;
    /**
     * The submitted answer text, stored on the activity when the reply succeeds.
     */
    public final String answer;

    public SubmitAnswerCallback(OnlineExerciseWebDisActivity activity, String answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public void onSuccess(Call<BaseResponse<SubmitAnswerData>> call, BaseResponse<SubmitAnswerData> response) {
        OnlineExerciseWebDisActivity.setSubmittedAnswer(activity, "" + answer);
        // Incremented before accuracy is computed below, so this answer is included in the count.
        OnlineExerciseWebDisActivity.setAnsweredCount(activity, OnlineExerciseWebDisActivity.getAnsweredCount(activity) + 1);
        SubmitAnswerData data = response.getData();
        int credits = data.getCredits();
        int isTrue = data.getIstrue();
        int levelUp = data.getLevel_up();
        String correctAnswer = data.getAnswer();
        OnlineExerciseWebDisActivity.setMultiple(activity, data.getMultiple());
        // Any positive value counts as correct; zero or a negative value takes the wrong-answer
        // branch.
        if (isTrue > 0) {
            RewardDialogHelper.showRewardDialog(activity, credits, OnlineExerciseWebDisActivity.getRewardTarget(activity));
            OnlineExerciseWebDisActivity
                    .setCredits(activity, OnlineExerciseWebDisActivity.getCredits(activity) + credits);
            if (levelUp == 1) {
                //等级提升
                OnlineExerciseWebDisActivity.setLevelUpState(activity, 1);
                // Another question bank remains when the list holds more than bankIndex + 1
                // entries. With 3 banks, index 1 gives 3 > 2, so the exercise is not finished;
                // index 2 gives 3 > 3, which is false, so it is finished.
                if (OnlineExerciseWebDisActivity.getQuestionBanks(activity).size()
                        > OnlineExerciseWebDisActivity.getBankIndex(activity) + 1) {
                    OnlineExerciseWebDisActivity.setFinished(activity, false);
                } else {
                    OnlineExerciseWebDisActivity.setFinished(activity, true);
                }
            } else {
                //等级没有提升
                if (OnlineExerciseWebDisActivity.getTargetCredits(activity) == OnlineExerciseWebDisActivity
                        .getCredits(activity)) {
                    // Reached only when the server reports no level up and credits now equal the
                    // target exactly, for example 50 of 50. The level up state and finished flag
                    // are then set here.
                    OnlineExerciseWebDisActivity.setLevelUpState(activity, 1);
                    OnlineExerciseWebDisActivity.setFinished(activity, true);
                }
            }
            // Shows progress as credits over target, for example "30/50", using the total updated
            // above.
            activity.tvCridits.setText(OnlineExerciseWebDisActivity.getCredits(activity)
                    + "/"
                    + OnlineExerciseWebDisActivity.getTargetCredits(activity));
            OnlineExerciseWebDisActivity
                    .setCorrectCount(activity, OnlineExerciseWebDisActivity.getCorrectCount(activity) + 1);
            activity.layoutAnswerResult.setVisibility(View.VISIBLE);
            activity.imageLoader.loadResource(R.mipmap.answer_result_happy, activity.imageAnswerResult);
            activity.tvAnswerResult.setText("恭喜你~回答正确");
        } else {
            activity.layoutAnswerResult.setVisibility(View.VISIBLE);
            activity.imageLoader.loadResource(R.mipmap.answer_result_cry, activity.imageAnswerResult);
            activity.tvAnswerResult.setText("啊哦~回答错了哟");
        }
        if(OnlineExerciseWebDisActivity.getAnsweredCount(activity)!=0){
            // Float division keeps the fraction before scaling by 100, and the int cast truncates.
            // For example, 2 correct of 3 answered gives 66.66 and shows 66%; integer division
            // without the float cast would give 0.
            OnlineExerciseWebDisActivity.setAccuracy(activity,((int)(((float)
                    OnlineExerciseWebDisActivity.getCorrectCount(activity))/OnlineExerciseWebDisActivity
                    .getAnsweredCount(activity)*100)));
        }else{
            OnlineExerciseWebDisActivity.setAccuracy(activity,0);
        }
        activity.tvRightrate.setText("准确率" + OnlineExerciseWebDisActivity.getAccuracy(activity) + "%");
        OnlineExerciseWebDisActivity.getQuestionView(activity).showResult(correctAnswer);
        // new Handler() binds to the current thread's looper. HideAnswerResultTask receives this
        // callback and runs after 700 ms.
        new Handler().postDelayed(new HideAnswerResultTask(this), 700);
        activity.dismissLoading();
    }

    @Override
    public void onError(int errorCode, String error) {
        // An error only dismisses the loading indicator; counts, credits and views are left
        // unchanged.
        activity.dismissLoading();
    }
}
