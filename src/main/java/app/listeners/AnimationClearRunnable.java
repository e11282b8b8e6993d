/*
 * Stops any animation running on the pan image of the activity reached through the given callback
 * holder.
 */
package app.listeners;

//动画清除任务
public class AnimationClearRunnable implements Runnable {
    public final LotteryResultCallback holder;

    public AnimationClearRunnable(LotteryResultCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.imagePan.clearAnimation();
    }
}
