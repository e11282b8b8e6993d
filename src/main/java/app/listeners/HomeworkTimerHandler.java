/*
 * Updates the homework timer text once per message with what == 1. It first increments the
 * activity's tick count, then formats the count according to the activity's timer mode.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

public class HomeworkTimerHandler extends Handler {

    public final HomeworkExerciseActivity activity;

    public HomeworkTimerHandler(HomeworkExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes skip the update and go straight to the base handler.
        if (msg.what == 1) {
            HomeworkExerciseActivity.incrementElapsedTicks(activity);
            int min = 0;
            int sec = 0;
            int secTenth = 0;
            // In mode 102 each tick is one second. In mode 103 each tick is a tenth, so 754 ticks
            // give 75 seconds and tenth 4. Other modes keep everything at 0 and set no text.
            if (102 == HomeworkExerciseActivity.getTimerMode(activity)) {
                sec = (int) HomeworkExerciseActivity.getElapsedTicks(activity);
            } else if (103 == HomeworkExerciseActivity.getTimerMode(activity)) {
                sec = (int) (HomeworkExerciseActivity.getElapsedTicks(activity) / 10);
                secTenth = (int) (HomeworkExerciseActivity.getElapsedTicks(activity) % 10);
            }
            min = sec / 60;
            // This stores seconds within the minute: 75 seconds gives 1 minute and 15 here.
            HomeworkExerciseActivity.setSubmitType(activity,sec % 60);
            try {
                if (102 == HomeworkExerciseActivity.getTimerMode(activity)) {
                    // Mode 102 with 125 ticks gives minute 2 and second 5, so the text is "02:05".
                    // Mode 103 with 754 ticks gives "01:15:4".
                    activity.tvTime.setText(String.format("%1$02d:%2$02d", min, HomeworkExerciseActivity.getSubmitType(activity)));
                } else if (103 == HomeworkExerciseActivity.getTimerMode(activity)) {
                    activity.tvTime.setText(String.format("%1$02d:%2$02d:%3$d", min, HomeworkExerciseActivity.getSubmitType(activity), secTenth));
                }
            } catch (Exception e) {
                // If formatting throws, the fallback text is plain joined numbers without padding,
                // such as "1:15:4".
                activity.tvTime.setText(min + ":" + HomeworkExerciseActivity.getSubmitType(activity) + ":" + secTenth);
                e.printStackTrace();
                Log.e("MyTimer onCreate", "Format string error.");
            }
        }
        super.handleMessage(msg);
    }

}
