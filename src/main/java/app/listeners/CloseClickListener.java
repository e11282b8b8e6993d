package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;

/**
 * The "next" bar under an answered question: closes the result panel and moves on.
 */
public class CloseClickListener implements View.OnClickListener {
    public final ReExerciseActivity2 activity;

    public CloseClickListener(ReExerciseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nextQuestionHideResult();
    }
}
