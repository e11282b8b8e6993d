/*
 * Drives the online exercise button through the activity's state. The same click loads a question,
 * checks and submits an answer, or starts a retry, depending on that state.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;

public class ExerciseOnlineClickListener implements View.OnClickListener {
    public final ExerciseOnlineActivity activity;

    public ExerciseOnlineClickListener(ExerciseOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // State 0 loads a question, 1 reveals the answer and submits, and 2 reloads for a retry.
        // Any other value leaves the click without effect.
        switch (ExerciseOnlineActivity.getState(activity)) {
            case 0:
                activity.loadVideoQuestion();
                break;
            case 1:
                if (ExerciseOnlineActivity.getCurrentItem(activity) != null) {
                    // The correct answer is shown in the question view before submitAnswer runs.
                    ExerciseOnlineActivity.getQuestionView(activity).showResult(ExerciseOnlineActivity.getCurrentItem(activity).getQuestion().getAnswer());
                    activity.submitAnswer();
                }
                break;
            case 2:
                //重做一次
                activity.loadVideoQuestion();
                break;
        }
    }
}
