/*
 * Receives the exercise page's bridge callbacks for ExerciseWebFragment. A video recommendation
 * goes straight to the fragment's triggerCheckVideoOrder. A confirmed answer is handed to the host
 * activity on the UI thread through ShowExerciseRunnable, and the feedback-window call is ignored.
 */
package app.listener;

import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;

import app.webbridge.ExerciseJsBridge;

public class ExerciseWebListener implements ExerciseJsBridge.ExerciseListener {
    public final ExerciseWebFragment fragment;

    public ExerciseWebListener(ExerciseWebFragment exerciseWebFragment) {
        this.fragment = exerciseWebFragment;
    }

    @Override
    public void onRecommendVideo() {
        //课程推荐
        ExerciseWebFragment.triggerCheckVideoOrder(fragment);
    }

    @Override
    public void onConfirmed(String answer) {
        //选择完成换下个界面
        fragment.getActivity().runOnUiThread(new ShowExerciseRunnable(this, answer));
    }

    @Override
    public void onFeedbackWindow() {
    }
}
