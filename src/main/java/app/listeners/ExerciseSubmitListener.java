/*
 * Checks the feedback form before sending it. A problem type must be chosen and the description
 * must be long enough. Otherwise a toast says what is missing and nothing is sent.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ExerciseSingleActivity;

public class ExerciseSubmitListener implements android.view.View.OnClickListener {

    public final ExerciseSingleActivity activity;

    public ExerciseSubmitListener(ExerciseSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only types 0 through 5 count as chosen. Any other value, such as -1, shows the
        // choose-type prompt.
        if (ExerciseSingleActivity.getSelectedType(activity)>=0&&ExerciseSingleActivity.getSelectedType(activity)<6){
            // Length counts Java chars, so a 9-character description is refused and a 10-character
            // one goes on to submission.
            if (ExerciseSingleActivity.getFeedbackHolder(activity).editDesc.getText().toString().length()>= 10){
                // 提交反馈
                ExerciseSingleActivity.invokeSubmitFeedback(activity,ExerciseSingleActivity.getQuestionId(activity),ExerciseSingleActivity.getSelectedType(activity));
            }else{
                Toast.makeText(activity.context,"请输入问题描述，且内容不低于10个字符",Toast.LENGTH_SHORT).show();
            }
        } else{
            Toast.makeText(activity.context,"请选择问题类型",Toast.LENGTH_SHORT).show();
        }
    }
}
