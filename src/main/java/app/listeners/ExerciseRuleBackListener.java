/*
 * Closes the exercise rule screen when its back button is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseRuleActivity;

public class ExerciseRuleBackListener implements View.OnClickListener {
    private final ExerciseRuleActivity activity;

    public ExerciseRuleBackListener(ExerciseRuleActivity activity) { this.activity = activity; }

    /**
     * Calls finish directly, skipping any onBackPressed override in the activity.
     */
    @Override
    public void onClick(View view) { activity.finish(); }
}
