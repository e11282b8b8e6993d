/*
 * Drives a three-state button on the practice match screen, where the button's own text is the
 * state: "确定选择", "下一题" or "完成". Each click acts on the current text and then sets the next one.
 * Confirming stops the pending runnable, records the choice on the current question, reports
 * whether it is correct along with DateUtils.formatDuration of the question-index value, and
 * resets that value. Next loads another practice and reposts the runnable after one second. Finish
 * opens the result screen for the practice id and mid.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import app.util.DateUtils;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.valrira.hpcalligraphy.activity.AIPracticeResultActivity;

public class AIPracticeActionListener implements View.OnClickListener {
    public final AIPracticeMatchActivity activity;

    public AIPracticeActionListener(AIPracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no answer selected, every click is ignored, whatever the button says.
        if(!TextUtils.isEmpty(AIPracticeMatchActivity.getAnswer(activity))){
            if(activity.tvChoose.getText().equals("确定选择")){
                AIPracticeMatchActivity.triggerSubmitAnswer(activity);

                // The runnable is removed here on confirm and posted again in the "下一题" branch, so
                // it is not pending between a confirmation and the next question.
                AIPracticeMatchActivity.getHandler(activity).removeCallbacks(AIPracticeMatchActivity.getPendingRunnable(activity));

                AIPracticeMatchActivity.getCurrentQuestion(activity).setIsdo(true);
                AIPracticeMatchActivity.getCurrentQuestion(activity).setChoice(AIPracticeMatchActivity.getAnswer(activity));
                // A value of 0 is raised to 1 before formatting, so formatDuration always gets at
                // least 1. For example, 0 becomes 1, while 7 stays 7.
                if(AIPracticeMatchActivity.getQuestionIndex(activity) == 0){
                    AIPracticeMatchActivity.setQuestionIndex(activity, AIPracticeMatchActivity.getQuestionIndex(activity) + 1);
                }

                // Only the stored choice is upper-cased. A choice "b" therefore matches an answer
                // "B", but a lower-case stored answer never matches.
                if(AIPracticeMatchActivity.getCurrentQuestion(activity).getChoice().toUpperCase()
                        .equals(AIPracticeMatchActivity.getCurrentQuestion(activity).getAnswer())){
                    activity.onAnswerChecked(DateUtils.formatDuration(AIPracticeMatchActivity.getQuestionIndex(activity)), true);
                }else{
                    activity.onAnswerChecked(DateUtils.formatDuration(AIPracticeMatchActivity.getQuestionIndex(activity)), false);
                }

                // The reset comes after onAnswerChecked has used the value, so the reported figure
                // belongs to this question.
                AIPracticeMatchActivity.setQuestionIndex(activity, 0);
                // 处理下一题的信号
                if(AIPracticeMatchActivity.getCurrentQuestion(activity).isNext()){
                    activity.tvChoose.setText("下一题");
                }else{
                    activity.tvChoose.setText("完成");
                }
            }else if(activity.tvChoose.getText().equals("下一题")){
                AIPracticeMatchActivity.triggerLoadNextPractice(activity);
                activity.tvChoose.setText("确定选择");
                // The button is disabled and greyed, so the freshly loaded question cannot be
                // confirmed at once; nothing in this listener re-enables it.
                activity.tvChoose.setEnabled(false);
                activity.tvChoose.setTextColor(ContextCompat.getColor(activity.context, R.color.font_82));

                AIPracticeMatchActivity.getHandler(activity).postDelayed(AIPracticeMatchActivity.getPendingRunnable(activity), 1000);
            }else if(activity.tvChoose.getText().equals("完成")){
                // Result code 5043 is set before finish so that the calling screen receives it
                // when this one closes.
                activity.setResult(5043);

                Intent intent = new Intent(activity.context, AIPracticeResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("qs_id", AIPracticeMatchActivity.getPracticeId(activity));
                bundle.putString("mid", AIPracticeMatchActivity.getMid(activity));
                intent.putExtras(bundle);

                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
