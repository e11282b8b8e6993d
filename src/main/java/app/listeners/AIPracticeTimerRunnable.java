/*
 * Drives a repeating one-second tick for the AI practice match: each run calls the activity's tick
 * handler, then reposts itself on the activity's timer handler.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;

public class AIPracticeTimerRunnable implements Runnable {
    public final AIPracticeMatchActivity activity;

    public AIPracticeTimerRunnable(AIPracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AIPracticeMatchActivity.onTimerTick(activity);
        AIPracticeMatchActivity.getTimerHandler(activity).postDelayed(this, 1000L);
    }
}
