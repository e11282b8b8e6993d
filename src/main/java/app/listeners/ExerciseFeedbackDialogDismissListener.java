/*
 * Keeps the exercise activity from construction and, on click, reaches that activity's feedback
 * dialog through a static accessor.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;

public class ExerciseFeedbackDialogDismissListener implements View.OnClickListener{
    public final ExerciseOnlineActivity activity;

    public ExerciseFeedbackDialogDismissListener(ExerciseOnlineActivity exerciseOnlineActivity) {
        this.activity = exerciseOnlineActivity;
    }

    /**
     * Only closes the activity's feedback dialog; nothing is submitted.
     */
    @Override
    public void onClick(View view) {
        // getFeedbackDialog must return a dialog at click time, or dismiss throws.
        ExerciseOnlineActivity.getFeedbackDialog(activity).dismiss();
    }
}
