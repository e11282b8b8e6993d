/*
 * Animation listener for the old video detail screen. When one animation ends, it attaches the
 * activity's next animation to the activity's animated view, so animations follow one another.
 * Start and repeat events are ignored.
 */
package app.listeners;

import android.view.animation.Animation;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

/**
 * ================================================
 * 旧版视频动画监听器
 * ================================================
 */
public class OldVideoAnimationListener implements Animation.AnimationListener {

    public final VideoDetailActivityOld activity;

    public OldVideoAnimationListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // The next animation is fetched from the activity at the moment the current one ends.
        VideoDetailActivityOld.getAnimatedView(activity).setAnimation(
                VideoDetailActivityOld.getNextAnimation(activity)
        );
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
