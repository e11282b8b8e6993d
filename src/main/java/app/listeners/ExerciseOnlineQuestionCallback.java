/*
 * Receives the next online exercise question. On success the question is stored on the activity
 * and is shown at once only if the current one is already answered. On failure the message is
 * shown as a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ExerciseBean;

import retrofit2.Call;

public class ExerciseOnlineQuestionCallback extends HttpCallback<BaseResponse<ExerciseBean>> {
    public final ExerciseOnlineActivity activity;

    public ExerciseOnlineQuestionCallback(ExerciseOnlineActivity exerciseOnlineActivity) {
        this.activity=exerciseOnlineActivity;
    }

    @Override
    public void onError(int code, String message) {
        // Error code 40001 also disables the next button, so no further question can be requested.
        // Other error codes leave the button as it was.
        if (code==40001) {
            activity.btnNext.setEnabled(false);
        }
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<ExerciseBean>> call, BaseResponse<ExerciseBean> response) {
        ExerciseOnlineActivity.setExercise(activity, response.getData());
        // When the current question is not yet answered, the new exercise is stored but nothing is
        // shown here.
        if (ExerciseOnlineActivity.isAnswered(activity)) {
            ExerciseOnlineActivity.triggerShowQuestion(activity);
        }
    }
}
