/*
 * Click listener that makes a view act like the back key on the exercise explanation screen by
 * calling the activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

public class ExplainBackClickListener implements View.OnClickListener {
    public final LookExerciseExplainActivity activity;

    public ExplainBackClickListener(LookExerciseExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
