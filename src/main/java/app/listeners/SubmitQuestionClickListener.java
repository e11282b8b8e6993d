/*
 * Checks the problem-report form on the online exercise screen before submitting. A feedback type
 * must be chosen and the description must be long enough; otherwise a toast says what is missing.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;

public class SubmitQuestionClickListener implements View.OnClickListener
{
    private final ExerciseOnlineActivity activity;

    public SubmitQuestionClickListener(ExerciseOnlineActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Only types 0 to 5 are accepted; any value outside that range is treated as no choice.
        if (ExerciseOnlineActivity.getFeedbackType(activity) >= 0 && ExerciseOnlineActivity.getFeedbackType(activity) < 6)
        {
            // The length must be more than 10, so a description of exactly 10 characters is
            // rejected; spaces count too.
            if (ExerciseOnlineActivity.getFeedbackHolder(activity).editDesc.getText().toString().length() > 10)
            {
                ExerciseOnlineActivity.submitQuestion(activity, ExerciseOnlineActivity.getQuestionId(activity), ExerciseOnlineActivity.getFeedbackType(activity));
            }
            else
            {
                Toast.makeText(activity.context, "请输入问题描述，且内容不低于10个字符", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            Toast.makeText(activity.context, "请选择问题类型", Toast.LENGTH_SHORT).show();
        }
    }
}
