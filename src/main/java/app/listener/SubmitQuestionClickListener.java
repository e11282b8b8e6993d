/*
 * Checks the feedback form before ExerciseWebFragment.postFeedbackFor sends it for the current
 * question. A problem type must be chosen and the description must have at least 10 characters;
 * otherwise a toast says what is missing.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;

public class SubmitQuestionClickListener implements View.OnClickListener {
    public final ExerciseWebFragment fragment;

    public SubmitQuestionClickListener(ExerciseWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //判断输入合法性
        if (ExerciseWebFragment.getSelectedFeedbackType(fragment) >= 0 && ExerciseWebFragment.getSelectedFeedbackType(fragment) < 6) {
            // The length counts chars, so a 9-character description is refused and a 10-character
            // one is sent.
            if (ExerciseWebFragment.getFeedbackViewHolder(fragment).editDesc.getText().toString().length() >= 10) {
                ExerciseWebFragment.postFeedbackFor(fragment, ExerciseWebFragment.getQuestion(fragment).getId(), ExerciseWebFragment.getSelectedFeedbackType(fragment));
                return;
            }
            Toast.makeText(fragment.context, "请输入问题描述，且内容不低于10个字符", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(fragment.context, "请选择问题类型", Toast.LENGTH_SHORT).show();
    }
}
