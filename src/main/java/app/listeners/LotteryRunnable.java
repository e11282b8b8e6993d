/*
 * Task that follows the animation listener's host to the lottery activity and passes it the host's
 * value for the result dialog.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.LotteryActivity;

public class LotteryRunnable implements Runnable {
    public final DelayedAnimationListener animationListener;

    public LotteryRunnable(DelayedAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        // Shows the prize the wheel stopped on.
        LotteryActivity.accessShowResultDialog(animationListener.host.holder.activity, animationListener.host.value);
    }
}
