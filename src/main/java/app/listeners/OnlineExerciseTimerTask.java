/*
 * Timer task that posts a message with what = 1 to the exercise screen's timer handler on each
 * run. The first run creates a Message directly and later runs take one from Message.obtain(). The
 * message is stored on the activity before it is sent.
 */
package app.listeners;

import android.os.Message;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

import java.util.TimerTask;

public class OnlineExerciseTimerTask extends TimerTask {
    public final OnlineExerciseWebDisActivity activity;

    public OnlineExerciseTimerTask(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (OnlineExerciseWebDisActivity.getTimerMessage(activity) == null) {
            OnlineExerciseWebDisActivity.setTimerMessage(activity, new Message());
        } else {
            OnlineExerciseWebDisActivity.setTimerMessage(activity, Message.obtain());
        }
        OnlineExerciseWebDisActivity.getTimerMessage(activity).what = 1;
        OnlineExerciseWebDisActivity.getTimerHandler(activity).sendMessage(OnlineExerciseWebDisActivity.getTimerMessage(activity));
    }
}
