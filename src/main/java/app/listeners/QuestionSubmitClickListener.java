/*
 * Sends a problem report for the current homework question. It needs a chosen problem type and a
 * non-blank description, and otherwise shows a toast and returns early. When both are present, it
 * passes the question id of the lesson at the current index and the problem type to
 * submitFeedback.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;
import com.taobao.accs.ACCSManager;

/**
 * 提交问题反馈监听
 */
public class QuestionSubmitClickListener implements View.OnClickListener {
    public final OldDoHomeworkActivity activity;

    public QuestionSubmitClickListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A problem type counts as chosen only when its value is strictly between 5 and
        // 11.
        if (5 >= OldDoHomeworkActivity.getProblemType(activity) || OldDoHomeworkActivity.getProblemType(activity) >= 11) {
            // For example, types 5 and 11 are rejected and 6 through 10 pass.
            Toast.makeText(activity, "请选择问题类型", Toast.LENGTH_SHORT).show();
            return;
        }
        String feedback = OldDoHomeworkActivity.getFeedbackInput(activity).getText().toString().trim();
        if (feedback.length() <= 0) {
            Toast.makeText(ACCSManager.mContext, "请输入问题描述", Toast.LENGTH_SHORT).show();
            return;
        }
        // getCurrentIndex must be a valid index into getLessons when the button is tapped.
        OldDoHomeworkActivity.submitFeedback(activity, OldDoHomeworkActivity.getLessons(activity).get(OldDoHomeworkActivity.getCurrentIndex(activity)).questionId, OldDoHomeworkActivity.getProblemType(activity));
    }
}
