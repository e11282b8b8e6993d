/*
 * Closes the answer card popup of the exercise explanation screen when the attached view is
 * clicked, leaving the screen itself open.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

public class ExplainDismissClickListener implements View.OnClickListener {

    public final LookExerciseExplainActivity activity;

    public ExplainDismissClickListener(LookExerciseExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LookExerciseExplainActivity.getAnswerCardPopup(activity).dismiss();
    }
}
