/*
 * Sends a click on the exercise screen's back view to the activity's onBackPressed, the same
 * handler the system back key reaches.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

/**
 * 练习返回键点击
 */
public class ExerciseBackClickListener implements View.OnClickListener {

    public final ExerciseOnceDayActivity activity;

    public ExerciseBackClickListener(ExerciseOnceDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
