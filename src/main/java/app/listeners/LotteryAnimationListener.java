/*
 * Chains a second spin onto the lottery wheel. When the first animation ends, it starts a
 * one-second rotation of the wheel image around its own centre, from 0 to the activity's pending
 * value. The follow-up goes to a DelayedAnimationListener built from this listener, which reaches
 * the activity and the stored value through the holder and value fields.
 */
package app.listeners;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.valrira.hpcalligraphy.activity.LotteryActivity;

public class LotteryAnimationListener implements Animation.AnimationListener {

    public final LotteryResultCallback holder;
    public final String value;

    public LotteryAnimationListener(LotteryResultCallback holder, String value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        RotateAnimation rotateAnimation=new RotateAnimation(0f, LotteryActivity.getPendingIndex(holder.activity),Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(1000);
        // setFillAfter keeps the wheel at its final angle after the rotation ends, instead of
        // snapping back to the start.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new DelayedAnimationListener(this));
        holder.activity.imagePan.startAnimation(rotateAnimation);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
