package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.obvimex.libhttp.model.ExcersizeResultBean;

/**
 * ================================================
 * 习题结果分享按钮点击监听器
 * ================================================
 */
public class ExerciseOnlineResultShareClickListener implements View.OnClickListener {

    public final ExerciseOnlineResultCallback activityCallback;

    public final ExcersizeResultBean answerResult;

    public ExerciseOnlineResultShareClickListener(ExerciseOnlineResultCallback activityCallback,
            ExcersizeResultBean answerResult) {
        this.activityCallback = activityCallback;
        this.answerResult = answerResult;
    }

    @Override
    public void onClick(View v) {

        // Opens the share dialog for the same result bean, not from the rank dialog, worded by the
        // from value the activity was opened with.
        ExerciseOnlineActivity activity = activityCallback.activity;

        activity.showExerciseShareDialog(activity.context, false, answerResult, ExerciseOnlineActivity.getFrom(activity));
    }
}
