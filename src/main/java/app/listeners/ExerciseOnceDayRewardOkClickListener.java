/*
 * Forwards every click to ExerciseOnceDayActivity.onActionClick for the held activity; all of the
 * behaviour lives in that method.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

public class ExerciseOnceDayRewardOkClickListener implements View.OnClickListener {
    public final ExerciseOnceDayActivity activity;

    public ExerciseOnceDayRewardOkClickListener(ExerciseOnceDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ExerciseOnceDayActivity.onActionClick(activity);
    }
}
