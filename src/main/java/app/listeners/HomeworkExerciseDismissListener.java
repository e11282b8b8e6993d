/*
 * Closes the answer card popup of the homework exercise screen when the bound view is clicked; the
 * activity itself stays open.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

public class HomeworkExerciseDismissListener implements View.OnClickListener {
    public final HomeworkExerciseActivity activity;

    public HomeworkExerciseDismissListener(HomeworkExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HomeworkExerciseActivity.getAnswerCardPopup(activity).dismiss();
    }
}
