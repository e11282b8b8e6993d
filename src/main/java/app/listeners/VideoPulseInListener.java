/*
 * An animation listener that removes the animation from the activity's like icon when it ends.
 * Start and repeat events are ignored.
 */
package app.listeners;

import android.view.animation.Animation;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

/**
 * 点赞图标回弹动画结束后清除图标上的动画。
 */
public class VideoPulseInListener implements Animation.AnimationListener {
    public final VideoDetailActivityOld activity;

    public VideoPulseInListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The icon is read from the activity's field when the animation ends.
        activity.likeIcon.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
