/*
 * Checks the AI practice feedback form on a submit click. It sends feedback for the current
 * question only when a problem type is chosen and the description is long enough, and otherwise
 * shows a toast asking for the missing input.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;

public class AIPracticeSubmitListener implements View.OnClickListener{
    public final AIPracticeMatchActivity activity;

    public AIPracticeSubmitListener(AIPracticeMatchActivity aiPracticeMatchActivity) {
        this.activity = aiPracticeMatchActivity;
    }

    @Override
    public void onClick(View view) {
        // Only indexes 0 to 5 count as a chosen type, so -1 or 6 both fall through to the type
        // prompt.
        if (AIPracticeMatchActivity.getSelectedIndex(activity) >= 0 && AIPracticeMatchActivity.getSelectedIndex(activity) < 6) {
            // The check is strictly greater than 10, so a description of exactly 10 characters is
            // rejected.
            if (AIPracticeMatchActivity.getFeedbackHolder(activity).editDesc.getText().toString().length() > 10) {
                AIPracticeMatchActivity.submitFeedback(activity, AIPracticeMatchActivity.getCurrentQuestion(activity).getId(), AIPracticeMatchActivity.getSelectedIndex(activity));
            } else {
                Toast.makeText(activity.context, "请输入问题描述，且内容不低于10个字符", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.context, "请选择问题类型", Toast.LENGTH_SHORT).show();
        }
    }
}
