/*
 * The dialog is fetched from the activity through getResultDialog on each click rather than held,
 * so whichever dialog the activity holds at that moment is dismissed. The clicked view is ignored.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;

/**
 * Closes the exercise result dialog.
 */
public class ExerciseResultDialogDismissListener implements android.view.View.OnClickListener {
    public final ExerciseOnlineActivity activity;
    public ExerciseResultDialogDismissListener(ExerciseOnlineActivity activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) { com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity.getResultDialog(this.activity).dismiss(); }
}
