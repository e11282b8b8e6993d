/*
 * Submit button handler for a homework exercise. A complete answer sheet finishes the activity
 * with a result code. An incomplete one reveals the options area and the empty-answer label and
 * makes both blink.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

public class HomeworkSubmitClickListener implements View.OnClickListener {
    private final HomeworkExerciseActivity activity;
    /**
     * Fixed at construction, so a new listener is needed whenever the answered state changes.
     */
    private final boolean allAnswered;
    private final FrameLayout optionWrapper;
    private final TextView tvEmpty;

    public HomeworkSubmitClickListener(HomeworkExerciseActivity activity, boolean allAnswered, FrameLayout optionWrapper, TextView tvEmpty) {
        this.activity = activity;
        this.allAnswered = allAnswered;
        this.optionWrapper = optionWrapper;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public void onClick(View v) {
        if (allAnswered) {
            // The result code is what the calling screen receives from onActivityResult after
            // finish.
            activity.setResult(5026); //提交作业的result
            activity.finish();
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
        } else {
            // Both views are made visible first so that the blink animation started on them can be
            // seen.
            optionWrapper.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.VISIBLE);
            optionWrapper.startAnimation(HomeworkExerciseActivity.getBlinkAnimation(activity));
            tvEmpty.startAnimation(HomeworkExerciseActivity.getBlinkAnimation(activity));
        }
    }
}
