package app.listeners;

import com.valrira.hpcalligraphy.activity.LotteryActivity;

public class LotteryRunnable implements Runnable {
    public final DelayedAnimationListener task;

    public LotteryRunnable(DelayedAnimationListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Shows the prize the wheel stopped on.
        LotteryActivity.accessShowResultDialog(task.host.holder.activity, task.host.value);
    }
}
