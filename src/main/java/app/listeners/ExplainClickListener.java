/*
 * Click handler that passes every click to the explain activity's static handleExplainClick, along
 * with the activity it was built with.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

public class ExplainClickListener implements View.OnClickListener {
    private final LookExerciseExplainActivity activity;

    public ExplainClickListener(LookExerciseExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LookExerciseExplainActivity.handleExplainClick(activity);
    }
}
