package app.listeners;

//动画清除任务
public class AnimationClearRunnable implements Runnable {
    public final LotteryHost holder;

    public AnimationClearRunnable(LotteryHost holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The pan animation is cleared on holder.activity.
        holder.activity.imagePan.clearAnimation();
    }
}
