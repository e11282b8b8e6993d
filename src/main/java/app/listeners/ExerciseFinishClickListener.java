/*
 * Finish button handler that closes the online exercise screen. Before finishing, it hands the
 * screen's own launching intent back to the caller with result code 704.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;

public class ExerciseFinishClickListener implements View.OnClickListener {
    public final ExerciseOnlineActivity activity;

    public ExerciseFinishClickListener(ExerciseOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(704,activity.getIntent());
        activity.finish();
    }
}
