/*
 * A TimerTask whose runs each put a fresh Message with what = 1 in the activity's pendingMessage
 * slot and send it to the activity's timer handler. This moves the timer's ticks onto the
 * handler's thread.
 */
package app.listeners;

import android.os.Message;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

import java.util.TimerTask;

/**
 * 计时任务,发送内容给计时Handler
 */
public class MessageSendTask extends TimerTask {
  public final HomeworkExerciseActivity homeworkExerciseActivity;

  public MessageSendTask(HomeworkExerciseActivity activity) {
    this.homeworkExerciseActivity = activity;
  }

  @Override
  public void run() {
    // The first run uses new Message() and later runs take one from Message.obtain's pool. The
    // slot is replaced each time because a message already sent to a Handler must not be reused.
    if (HomeworkExerciseActivity.getPendingMessage(homeworkExerciseActivity) == null) {
      HomeworkExerciseActivity.setPendingMessage(homeworkExerciseActivity,new Message());
    } else {
      HomeworkExerciseActivity.setPendingMessage(homeworkExerciseActivity,Message.obtain());
    }
    HomeworkExerciseActivity.getPendingMessage(homeworkExerciseActivity).what = 1;
    HomeworkExerciseActivity.getTimerHandler(homeworkExerciseActivity).sendMessage(HomeworkExerciseActivity.getPendingMessage(homeworkExerciseActivity));
  }
}
