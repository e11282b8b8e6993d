/*
 * Runs when the exercise intro animation ends and switches the screen to its working layout. It
 * sets state -1, shows 100%, hides rlFirst with animation, reveals the bottom bar and top-bar
 * right text, schedules the hide runnable and updates the state view with 0.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

import util.ViewAnimator;

public class ExerciseIntroAnimationListener extends AnimatorListenerAdapter {

  public final ExerciseOnceDayActivity exerciseOnceDayActivity;

  public ExerciseIntroAnimationListener(ExerciseOnceDayActivity activity) {
    this.exerciseOnceDayActivity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    ExerciseOnceDayActivity.setState(exerciseOnceDayActivity,-1);
    exerciseOnceDayActivity.tvLoadingCount.setText("100%");
    // 8 is the value of View.GONE, so the intro panel ends up gone, not merely invisible.
    ViewAnimator.setVisibilityAnimated(exerciseOnceDayActivity.rlFirst,8);
    exerciseOnceDayActivity.rlBottom.setVisibility(View.VISIBLE);
    exerciseOnceDayActivity.topbar.getTv_right().setVisibility(View.VISIBLE);
    // Posted on the activity's shared handler and runnable, so removing that runnable from the
    // handler cancels the delayed hide.
    ExerciseOnceDayActivity.getHandler(exerciseOnceDayActivity).postDelayed(ExerciseOnceDayActivity.getHideRunnable(exerciseOnceDayActivity),1000);
    exerciseOnceDayActivity.updateStateView(0);
  }
}
