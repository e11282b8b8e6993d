/*
 * Back button handler for the homework exercise screen that routes the click through the
 * activity's onBackPressed, so any back handling the activity defines also applies here.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

/**
 * 作业返回键点击回调
 */
public class HomeworkBackClickListener implements View.OnClickListener {
    private final HomeworkExerciseActivity activity;

    public HomeworkBackClickListener(HomeworkExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
