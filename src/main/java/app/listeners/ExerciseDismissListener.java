/*
 * Closes the activity's feedback dialog, which it gets through a static accessor. If the accessor
 * returns null, the click throws NullPointerException.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

public class ExerciseDismissListener implements View.OnClickListener {
    private final OnlineExerciseWebDisActivity activity;

    public ExerciseDismissListener(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OnlineExerciseWebDisActivity.getFeedbackDialog(activity).dismiss();

    }
}
