/*
 * Receives a single question from the server and stores it on the exercise activity; a failure
 * shows the server message as a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseSingleActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.QuestionBean;

import retrofit2.Call;

public class ExerciseSingleCallback extends HttpCallback<BaseResponse<QuestionBean>> {
    public final ExerciseSingleActivity activity;

    public ExerciseSingleCallback(ExerciseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<QuestionBean>> call, BaseResponse<QuestionBean> response) {
        ExerciseSingleActivity.setQuestion(activity, response.getData());
        // The question is bound into the web view only when the activity is already submitting;
        // otherwise it is only stored.
        if (ExerciseSingleActivity.isSubmitting(activity)) {
            ExerciseSingleActivity.invokeBindQuestionToWeb(activity);
        }
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }
}
