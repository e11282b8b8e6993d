package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.obvimex.libhttp.model.ExcersizeResultBean;

/**
 * ================================================
 * 习题重试按钮点击监听器
 * ================================================
 */
public class ExerciseRetryClickListener implements View.OnClickListener {

    public final ExerciseOnlineResultCallback activityCallback;

    public final ExcersizeResultBean answerResult;

    public ExerciseRetryClickListener(ExerciseOnlineResultCallback activityCallback,
            ExcersizeResultBean answerResult) {
        this.activityCallback = activityCallback;
        this.answerResult = answerResult;
    }

    @Override
    public void onClick(View v) {

        // Reopens the exercise with false and the same result bean. It keeps the from value the
        // activity was opened with, so the retry returns to the same place.
        ExerciseOnlineActivity activity = activityCallback.activity;

        activity.openExercise(activity.context, false, answerResult, ExerciseOnlineActivity.getFrom(activity));
    }
}
