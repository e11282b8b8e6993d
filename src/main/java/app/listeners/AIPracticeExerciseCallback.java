/*
 * Forwards exercise bridge events to the practice activity. A confirmed name goes to an
 * AIPracticeMatchRunnable posted with runOnUiThread. A recommend-video request calls the activity
 * directly, on whatever thread delivered it.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import app.webbridge.ExerciseJsBridge;

public class AIPracticeExerciseCallback implements ExerciseJsBridge.ExerciseListener {

    public final AIPracticeMatchActivity activity;

    public AIPracticeExerciseCallback(AIPracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed(String name) {
        activity.runOnUiThread(new AIPracticeMatchRunnable(this, name));
    }

    @Override
    public void onRecommendVideo() {
        AIPracticeMatchActivity.triggerLoadRecommendVideo(activity);
    }

    @Override
    public void onFeedbackWindow() {

    }
}
