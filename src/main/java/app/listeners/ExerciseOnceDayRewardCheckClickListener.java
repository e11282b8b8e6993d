/*
 * Reads the activity's exercise data when the click happens, not when the listener is built, so
 * the dialog gets whatever data the activity holds at that moment.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

/**
 * Click listener that shows the credits dialog for the exercise data.
 */
public class ExerciseOnceDayRewardCheckClickListener implements View.OnClickListener{

    public final ExerciseOnceDayActivity activity;

    public ExerciseOnceDayRewardCheckClickListener(ExerciseOnceDayActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        ExerciseOnceDayActivity.showCreditsDialogFor(activity, ExerciseOnceDayActivity.getExerciseData(activity));
    }
}
