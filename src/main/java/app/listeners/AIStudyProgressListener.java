/*
 * When the GIF animation completes, reveals the tvOpenAiStudy button, and also the llSubjectGrade
 * layout when the activity's selected index is 4. It then shakes the button with a rotation that
 * dies away over one second.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.valrira.hpcalligraphy.activity.AIStudyFirstInActivity;

import pl.droidsonroids.gif.AnimationListener;

/**
 * 进度回调
 */
public class AIStudyProgressListener implements AnimationListener {

    public final AIStudyFirstInActivity activity;

    public AIStudyProgressListener(AIStudyFirstInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCompleted(int progress) {
        if (AIStudyFirstInActivity.getSelectedIndex(activity) == 4) {
            activity.llSubjectGrade.setVisibility(View.VISIBLE);
        }
        activity.tvOpenAiStudy.setVisibility(View.VISIBLE);
        // Rotation keyframes are in degrees and swing to 5, 3 and then 1 each way, returning to 0
        // between swings, so the shake shrinks. DecelerateInterpolator slows it further toward the
        // end.
        float[] alphaValues = {0, 5f, 0, -5f, 0, 3f, 0, -3f, 0, 1f, 0, -1f, 0};
        ObjectAnimator shake = ObjectAnimator.ofFloat(activity.tvOpenAiStudy, "rotation", alphaValues);
        shake.setDuration(1000);
        shake.setInterpolator(new DecelerateInterpolator());
        shake.start();
    }
}
