/*
 * Opens the error-report dialog for the exercise currently shown in the pager, but only once that
 * question has been answered.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;
import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;

/**
 * 习题报错点击回调
 */
public class ExerciseReportClickListener implements View.OnClickListener {
    private final ExerciseOnceDayActivity activity;

    public ExerciseReportClickListener(ExerciseOnceDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pager's current item indexes both the question list and the fragment list, so the
        // two must stay in the same order and length.
        if (ExerciseOnceDayActivity.getQuestions(activity).get(activity.vpExercise.getCurrentItem()).isdo()) {
            // The cast assumes the fragment at this position is an ExerciseWebFragment.
            ExerciseWebFragment exerciseWebFragment = (ExerciseWebFragment) ExerciseOnceDayActivity.getFragments(activity).
                    get(activity.vpExercise.getCurrentItem());
            exerciseWebFragment.showFeedbackDialog();
        } else {
            // Unanswered questions get a toast saying the exercise must be finished before
            // reporting.
            Toast.makeText(activity.context, "做完此习题才能报错", Toast.LENGTH_SHORT).show();
        }
    }
}
