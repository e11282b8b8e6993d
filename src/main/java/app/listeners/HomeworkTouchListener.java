/*
 * Closes the activity's answer card popup when a touch lands outside it, and leaves every other
 * touch event unhandled.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

//作业触摸监听器
public class HomeworkTouchListener implements View.OnTouchListener {
    public final HomeworkExerciseActivity activity;

    public HomeworkTouchListener(HomeworkExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
            //隐藏弹窗
            HomeworkExerciseActivity.getAnswerCardPopup(activity).dismiss();
            return true;
        } else {
            // Returning false leaves all other touches to their normal handling.
            return false;
        }
    }
}
