/*
 * Submits feedback from the online exercise screen only when a problem type is chosen and the
 * description is not blank; otherwise it shows a toast asking for the missing input.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

public class OnlinePublishClickListener implements View.OnClickListener {
    public final OnlineExerciseWebDisActivity activity;

    public OnlinePublishClickListener(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A max skip of 6 or more counts as no type chosen. Values below 6 pass and are sent along
        // with the answer result.
        if (OnlineExerciseWebDisActivity.getMaxSkip(activity) < 6) {
            // Trimming means a description made only of spaces counts as empty.
            if (OnlineExerciseWebDisActivity.getFeedbackHolder(activity).editDesc.getText().toString().trim().length() > 0) {
                OnlineExerciseWebDisActivity.sendFeedbackFor(activity, OnlineExerciseWebDisActivity.getAnswerResult(activity), OnlineExerciseWebDisActivity.getMaxSkip(activity));
            } else {
                Toast.makeText(activity.context, "请输入问题描述", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "请选择问题类型", Toast.LENGTH_SHORT).show();
        }
    }
}
