package app.listeners;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;

/**
 * Closes the exercise result dialog.
 */
public class ExerciseDismissListener2 implements android.view.View.OnClickListener {
    public final ExerciseOnlineActivity activity;
    public ExerciseDismissListener2(ExerciseOnlineActivity activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) { com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity.getResultDialog(this.activity).dismiss(); }
}
