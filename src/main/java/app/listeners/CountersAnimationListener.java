/*
 * Refreshes the exercise counters when an animation finishes. The count, credit and rank texts
 * take their values from ExerciseOnceDayActivity.getExerciseData, and the three add views are
 * hidden. Start and repeat events do nothing.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

public class CountersAnimationListener implements Animation.AnimationListener {
    private final ExerciseOnceDayActivity activity;

    public CountersAnimationListener(ExerciseOnceDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.tvCount.setText(ExerciseOnceDayActivity.getExerciseData(activity).getCounts());
        activity.tvCredits.setText(ExerciseOnceDayActivity.getExerciseData(activity).getCredits());
        activity.tvRank.setText(ExerciseOnceDayActivity.getExerciseData(activity).getRank());
        // The three add views are hidden only after the final values are set, so they stay shown
        // until the animation has ended.
        activity.tvAddCounts.setVisibility(View.GONE);
        activity.tvAddRanks.setVisibility(View.GONE);
        activity.tvAddCredits.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
