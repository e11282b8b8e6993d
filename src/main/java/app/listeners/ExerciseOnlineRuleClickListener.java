/*
 * Opens ExerciseRuleActivity on each click, using the exercise activity's context. No extras are
 * passed and no result is expected back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.valrira.hpcalligraphy.activity.ExerciseRuleActivity;

public class ExerciseOnlineRuleClickListener implements View.OnClickListener {
    public final ExerciseOnlineActivity activity;

    public ExerciseOnlineRuleClickListener(ExerciseOnlineActivity exerciseOnlineActivity) {
        this.activity = exerciseOnlineActivity;
    }

    @Override  
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.context, ExerciseRuleActivity.class);
        this.activity.startActivity(intent);
    }
}
