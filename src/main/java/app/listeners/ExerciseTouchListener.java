package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

/**
 * Keeps touches on the daily-practice start panel from reaching the question pager beneath it.
 */
public class ExerciseTouchListener implements View.OnTouchListener {
    public final ExerciseOnceDayActivity activity;

    public ExerciseTouchListener(ExerciseOnceDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
