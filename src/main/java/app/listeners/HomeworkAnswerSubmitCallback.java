/*
 * After an answer is submitted, moves on to the next homework question, or shows the answer card
 * once the last question is done. A failure shows the message and stays on the current question.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class HomeworkAnswerSubmitCallback extends HttpCallback<BaseResponse> {
    public final HomeworkExerciseActivity activity;

    public HomeworkAnswerSubmitCallback(HomeworkExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        // For example, with 5 questions, index 4 equals 5 - 1 and opens the answer card, while
        // index 2 moves on to index 3.
        if (HomeworkExerciseActivity.getCurrentIndex(activity) == HomeworkExerciseActivity.getQuestions(activity).size() - 1) {
            HomeworkExerciseActivity.showAnswerCard(activity);
        } else {
            HomeworkExerciseActivity.showQuestionAt(activity, HomeworkExerciseActivity.getCurrentIndex(activity) + 1);
        }
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
