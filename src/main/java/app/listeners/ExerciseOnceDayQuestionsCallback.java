/*
 * Handles the daily-exercise question request. A successful response stores its exercise list on
 * the activity, queues the activity's update runnable on its UI handler and reports that the
 * exercises have loaded. An error only shows the server's message.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ExerciseOnceDayBean;

import retrofit2.Call;

/**
 * 每日一练回调
 */
public class ExerciseOnceDayQuestionsCallback extends HttpCallback<BaseResponse<ExerciseOnceDayBean>> {

    public final ExerciseOnceDayActivity activity;

    public ExerciseOnceDayQuestionsCallback(ExerciseOnceDayActivity exerciseOnceDayActivity) {
        activity = exerciseOnceDayActivity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ExerciseOnceDayBean>> call, BaseResponse<ExerciseOnceDayBean> response) {
        // Only the first successful response is used; once exercises are set, later responses are
        // ignored. The update runnable is posted before onExercisesLoaded is called.
        if (ExerciseOnceDayActivity.getExercises(activity) == null) {
            // Assumes response.getData() is non-null; otherwise getExercises throws here.
            ExerciseOnceDayActivity.setExercises(activity, response.getData().getExercises());
            ExerciseOnceDayActivity.getUiHandler(activity).post(ExerciseOnceDayActivity.getUpdateRunnable(activity));
            ExerciseOnceDayActivity.onExercisesLoaded(activity);
        }

    }

    @Override
    public void onError(int code, String errorMsg) {
        // The toast uses the activity's context field, and nothing else changes, so the exercises
        // stay as they were and a later successful response can still set them.
        Toast.makeText(activity.context, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
