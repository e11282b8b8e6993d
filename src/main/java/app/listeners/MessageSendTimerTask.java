/*
 * Timer task that, on each run, stores a message with what set to 1 in the web exercise activity
 * and sends it to that activity's timer handler. This hands each tick from the timer thread to the
 * handler's thread.
 */
package app.listeners;

import android.os.Message;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

import java.util.TimerTask;

/**
 * 消息发送定时器任务
 */
public class MessageSendTimerTask extends TimerTask {
    public final OnlineExerciseWebDisActivity activity;

    public MessageSendTimerTask(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (OnlineExerciseWebDisActivity.getTimerMessage(activity) == null) {
            // A new Message is made on the first run and a pooled one on later runs; a message
            // cannot be queued twice, so every run stores a fresh instance.
            OnlineExerciseWebDisActivity.setTimerMessage(activity, new Message());
        } else {
            OnlineExerciseWebDisActivity.setTimerMessage(activity, Message.obtain());
        }
        OnlineExerciseWebDisActivity.getTimerMessage(activity).what = 1;
        OnlineExerciseWebDisActivity.getTimerHandler(activity).sendMessage(OnlineExerciseWebDisActivity.getTimerMessage(activity));
    }
}
