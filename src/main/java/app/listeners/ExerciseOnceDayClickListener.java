/*
 * Handles the tap on the daily exercise start screen, using the activity's load state. Failed
 * loading retries the load, and finished loading reveals the exercise pages.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

import util.ViewAnimator;

public class ExerciseOnceDayClickListener implements View.OnClickListener {

    public final ExerciseOnceDayActivity activity;

    public ExerciseOnceDayClickListener(ExerciseOnceDayActivity exerciseOnceDayActivity) {
        this.activity = exerciseOnceDayActivity;
    }

    @Override
    public void onClick(View view) { // 0加载失败，-1已加载
        // State 0 shows the loading count and loading image, then calls the load again.
        if (ExerciseOnceDayActivity.getState(activity) == 0) {
            activity.tvLoadingCount.setVisibility(View.VISIBLE);
            activity.ivStateBg.setImageResource(R.mipmap.exer_onceday_loading);
            ExerciseOnceDayActivity.loadExerciseOnceDay(activity);
        } else if (ExerciseOnceDayActivity.getState(activity) == -1) {
            ViewAnimator.setVisibilityAnimated(activity.rlFirst, View.GONE);
            activity.rlBottom.setVisibility(View.VISIBLE);
            activity.topbar.getTv_right().setVisibility(View.VISIBLE);
            ExerciseOnceDayActivity.getHandler(activity).postDelayed(ExerciseOnceDayActivity.getHideRunnable(activity), 1000);
            // The title counts from one. With pager item 0 and 5 questions it reads "每日练习（1/5)".
            activity.topbar.setTitle(String.format("每日练习（%d/%d)", activity.vpExercise.getCurrentItem() + 1, ExerciseOnceDayActivity.getQuestions(activity).size()));
        }
    }
}
