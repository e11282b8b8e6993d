/*
 * Opens the homework ranking screen from the exercise-explanation screen, passing the current
 * homework id as an extra.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkRankActivity;
import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

public class LookExplainRankClickListener implements View.OnClickListener {
    public final LookExerciseExplainActivity activity;

    public LookExplainRankClickListener(LookExerciseExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HomeworkRankActivity.class);
        Bundle bundle = new Bundle();
        // The receiving screen has to read the id under the same "hid" key; the value is read from
        // the activity at click time, not when the listener was built.
        bundle.putString("hid", LookExerciseExplainActivity.getHomeworkId(activity));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
