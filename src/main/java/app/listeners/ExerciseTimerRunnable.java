/*
 * Repeating one-second task for the exercise screen: each run calls nextBackCount and reposts
 * itself on the activity's handler, so it keeps firing until removed from that handler.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

/**
 * 练习计时器任务
 */
public class ExerciseTimerRunnable implements Runnable {
    public final ExerciseOnceDayActivity activity;

    public ExerciseTimerRunnable(ExerciseOnceDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ExerciseOnceDayActivity.nextBackCount(activity);
        ExerciseOnceDayActivity.getHandler(activity).postDelayed(this, 1000);
    }
}
