/*
 * Runs on a Timer thread and forwards each tick to the homework activity's handler as a message
 * with what = 1, so the work is done on the handler's thread rather than the timer's.
 */
package app.listeners;

import android.os.Message;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

import java.util.TimerTask;

public class HomeworkRefreshTask extends TimerTask {

    public final HomeworkExerciseActivity activity;

    public HomeworkRefreshTask(HomeworkExerciseActivity homeworkExerciseActivity) {
        this.activity = homeworkExerciseActivity;
    }

    @Override
    public void run() {
        // A message that has been sent can't be sent again, so every tick stores a fresh one in
        // the activity before sending it.
        if (HomeworkExerciseActivity.getPendingMessage(activity) == null) {
            HomeworkExerciseActivity.setPendingMessage(activity, new Message());

        } else {
            HomeworkExerciseActivity.setPendingMessage(activity, Message.obtain());
        }
        HomeworkExerciseActivity.getPendingMessage(activity).what = 1;
        HomeworkExerciseActivity.getTimerHandler(activity).sendMessage(HomeworkExerciseActivity.getPendingMessage(activity));
    }
}
