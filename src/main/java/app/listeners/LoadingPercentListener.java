/*
 * Shows an animator's progress as a whole-number percentage in the activity's loading text.
 */
package app.listeners;

import android.animation.ValueAnimator;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

public class LoadingPercentListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExerciseOnceDayActivity activity;
    public LoadingPercentListener(ExerciseOnceDayActivity activity){
        this.activity=activity;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Divides elapsed play time by duration, so 1500 ms of a 3000 ms run gives (int)(0.5 *
        // 100) = 50; the cast drops any fraction.
        int number = (int) ((float) animator.getCurrentPlayTime() / animator.getDuration() * 100f);
        activity.tvLoadingCount.setText(number + "%");
    }
}
