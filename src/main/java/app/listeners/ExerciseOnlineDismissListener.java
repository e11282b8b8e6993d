/*
 * Closes the result dialog of ExerciseOnlineActivity when clicked. getResultDialog must return a
 * dialog at that moment.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;

public class ExerciseOnlineDismissListener implements View.OnClickListener {

    private final ExerciseOnlineActivity activity;

    public ExerciseOnlineDismissListener(ExerciseOnlineActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        ExerciseOnlineActivity.getResultDialog(activity).dismiss();
    }
}
