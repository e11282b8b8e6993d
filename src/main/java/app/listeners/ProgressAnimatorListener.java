/*
 * Copies each animated value into the course intro's exercise progress bar, truncating the float
 * to an int, so 42.8 becomes 42.
 */
package app.listeners;

import android.animation.ValueAnimator;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final VideoDetailActivity activity;

    public ProgressAnimatorListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce float values; an int-valued animator would
        // throw ClassCastException here.
        float val = (float) animation.getAnimatedValue();
        activity.courseIntroHolder.pbExerciseComplete.setProgress((int) val);
    }
}
