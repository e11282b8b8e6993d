/*
 * Animator update listener that copies each animated value to the learning progress bar of the
 * course intro.
 */
package app.listeners;

import android.animation.ValueAnimator;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailProgressListener implements ValueAnimator.AnimatorUpdateListener {
    private final VideoDetailActivity activity;

    public VideoDetailProgressListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs a float-valued animator, and the int cast truncates: 42.9 becomes 42.
        float value = (Float) valueAnimator.getAnimatedValue();
        int progress = (int) value;
        this.activity.courseIntroHolder.pbVideoLearn.setProgress(progress);
    }
}
