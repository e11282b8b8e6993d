/*
 * Receives answer, video and feedback events from the exercise web bridge for a single-question
 * exercise screen.
 */
package app.listeners;

import android.util.Log;

import com.valrira.hpcalligraphy.activity.ExerciseSingleActivity;

import app.webbridge.ExerciseJsBridge;

public class ExerciseAnswerListener implements ExerciseJsBridge.ExerciseListener {
    public final ExerciseSingleActivity activity;
    public ExerciseAnswerListener(ExerciseSingleActivity activity) { this.activity = activity; }

    @Override public void onConfirmed(String stuAnswer) {
        // Logs the chosen answer next to the question's correct answer.
        Log.e("TAG", "选了" + stuAnswer + "正确答案为" + ExerciseSingleActivity.getQuestion(activity).getAnswer());
        // Result display is posted to the UI thread, since the bridge may call in from another
        // thread.
        activity.runOnUiThread(new ExerciseShowResultRunnable(this));
    }
    /**
     * Recommend-video events are ignored.
     */
    @Override public void onRecommendVideo() { }
    @Override public void onFeedbackWindow() { ExerciseSingleActivity.showFeedbackDialog(activity); }
}
