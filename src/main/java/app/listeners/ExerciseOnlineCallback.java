/*
 * Receives events from the exercise web bridge and applies them to the online exercise activity.
 */
package app.listeners;

import app.webbridge.ExerciseJsBridge;
import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;

public class ExerciseOnlineCallback implements ExerciseJsBridge.ExerciseListener {
    public final ExerciseOnlineActivity activity;

    public ExerciseOnlineCallback(ExerciseOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed(String answer) {
        // A confirmed answer is stored on the activity together with selected index 1, and the
        // next button is relabeled with the confirm text.
        ExerciseOnlineActivity.setAnswer(activity, answer);
        ExerciseOnlineActivity.setSelectedIndex(activity, 1);
        activity.btnNext.setText("确定");
    }

    @Override
    public void onRecommendVideo() {

    }

    @Override
    public void onFeedbackWindow() {
        // Feedback requests coming from the page open the activity's feedback dialog.
        ExerciseOnlineActivity.triggerFeedbackDialog(activity);
    }
}
