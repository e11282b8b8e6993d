/*
 * Handles the server reply after one homework answer is submitted: a failure shows the server
 * message as a toast, and a success moves the exercise forward.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class ClassVideoAnswerSubmitCallback extends HttpCallback<BaseResponse> {
    public final HomeworkExerciseActivity activity;

    public ClassVideoAnswerSubmitCallback(HomeworkExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // The current index is left unchanged on error, so the same question stays shown.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Example: with 5 questions, index 4 equals 5 - 1 and opens the answer card, while index 2
     * moves on to index 3.
     */
    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse o) {
        // On the last question the answer card opens. Otherwise the next index is shown.
        if (HomeworkExerciseActivity.getCurrentIndex(activity) == HomeworkExerciseActivity.getQuestions(activity).size() - 1) {
            HomeworkExerciseActivity.showAnswerCard(activity);
        } else {
            HomeworkExerciseActivity.showQuestionAt(activity, HomeworkExerciseActivity.getCurrentIndex(activity) + 1);
        }
    }
}
