/*
 * Drives the exercise timer display. Each message with what == 1 advances the activity's elapsed
 * counter, splits it into minutes and seconds, stores the seconds back on the activity and writes
 * the formatted time to the time text view. The activity's unit code decides whether the counter
 * holds whole seconds or tenths of a second. Messages with other what values go straight to the
 * base handler.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

public class ExerciseTimerHandler extends Handler {
    public final OnlineExerciseWebDisActivity activity;

    public ExerciseTimerHandler(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            OnlineExerciseWebDisActivity.getAndIncrementElapsed(activity);
            // With a unit code other than 102 or 103, all three values stay 0 and the text view is
            // not updated.
            int minutes = 0;
            int seconds = 0;
            int milliseconds = 0;
            // 102: elapsed time counts whole seconds; 103: elapsed time counts tenths of a second
            if (102 == OnlineExerciseWebDisActivity.getTimeUnitCode(activity)) {
                seconds = (int) OnlineExerciseWebDisActivity.getElapsedTime(activity);
            } else if (103 == OnlineExerciseWebDisActivity.getTimeUnitCode(activity)) {
                seconds = (int) (OnlineExerciseWebDisActivity.getElapsedTime(activity) / 10);
                milliseconds = (int) (OnlineExerciseWebDisActivity.getElapsedTime(activity) % 10);
            }

            // Example with code 103 and a counter of 1234: seconds is 123 and tenths is 4. Then
            // minutes is 2 and seconds is 3, shown as "02:03:4".
            minutes = seconds / 60;
            seconds = seconds % 60;

            OnlineExerciseWebDisActivity.setSeconds(activity, seconds);

            try {
                if (102 == OnlineExerciseWebDisActivity.getTimeUnitCode(activity)) {
                    activity.tvTime.setText(String.format("%1$02d:%2$02d", minutes,
                            OnlineExerciseWebDisActivity.getSeconds(activity)));
                } else if (103 == OnlineExerciseWebDisActivity.getTimeUnitCode(activity)) {
                    activity.tvTime.setText(String.format("%1$02d:%2$02d:%3$d", minutes,
                            OnlineExerciseWebDisActivity.getSeconds(activity), milliseconds));
                }
            } catch (Exception e) {
                // If formatting throws, the same values are joined without zero padding, so 2
                // minutes and 3 seconds read "2:3:4".
                activity.tvTime.setText(minutes + ":" + OnlineExerciseWebDisActivity.getSeconds(activity) + ":" + milliseconds);
                e.printStackTrace();
                Log.e("MyTimer" + " onCreate", "Format string error.");
            }
        }
        super.handleMessage(msg);
    }
}
