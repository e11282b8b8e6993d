package app.listeners;

import com.valrira.hpcalligraphy.activity.LotteryActivity;

public class LotteryRunnable implements Runnable {
    private final DelayedAnimationListener task;

    public LotteryRunnable(DelayedAnimationListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Copies the host's value into the lottery activity's pending index.
        LotteryActivity.setPendingIndex(task.host.holder.activity, task.host.value);
    }
}
