/*
 * Hides the like counter once its animation ends, reaching the activity through the
 * LiveLikeCallback owner chain. The start and repeat events are ignored.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

public class LikeAnimationListener implements Animation.AnimationListener {
    private final LiveLikeCallback owner;

    public LikeAnimationListener(LiveLikeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        // The counter is hidden only after the animation finishes, so it stays visible while it
        // plays.
        owner.owner.activity.tvLikeAdd.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
