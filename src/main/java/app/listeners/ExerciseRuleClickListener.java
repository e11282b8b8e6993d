/*
 * Opens the exercise rule screen from the online exercise web page on click, passing no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseRuleActivity;
import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

public class ExerciseRuleClickListener implements View.OnClickListener {
    public final OnlineExerciseWebDisActivity activity;

    public ExerciseRuleClickListener(OnlineExerciseWebDisActivity exerciseWebDisActivity) {
        activity = exerciseWebDisActivity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built on the activity's context field and started by the activity itself.
        Intent intent = new Intent(activity.context, ExerciseRuleActivity.class);
        activity.startActivity(intent);
    }
}
