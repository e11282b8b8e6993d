/*
 * Drives the bottom button of the daily exercise screen as a small state machine keyed on its
 * label. "确定选择" records the answer, shows right or wrong in the question's web fragment and
 * switches the label to "下一题", or to "完成" on the last question. "下一题" moves the pager forward and
 * disables the button again. "完成" either shows the reward dialog or submits the exercise. The
 * questions, fragments, timer count, handler and hide runnable all belong to the activity.
 */
package app.listeners;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import app.util.DateUtils;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;
import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;
import com.obvimex.libhttp.model.QuestionBean;

/**
 * Description:练习题下一题的点击事件的监听器
 */
public class ExerciseNextClickListener implements View.OnClickListener {

    public final ExerciseOnceDayActivity activity;

    public ExerciseNextClickListener(ExerciseOnceDayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Nothing happens unless the pager is still inside the question list and a choice exists,
        // meaning either an index other than -1 or some choice text.
        if(activity.vpExercise.getCurrentItem()< ExerciseOnceDayActivity.getQuestions(activity).size()&&
                (ExerciseOnceDayActivity.getChoiceIndex(activity)!=-1|| !TextUtils.isEmpty(ExerciseOnceDayActivity.getChoiceText(activity)))){
            if(activity.tvChoose.getText().equals("确定选择")){
                // The pending hide runnable is cancelled so it cannot run while the answer result
                // is being shown.
                ExerciseOnceDayActivity.getHandler(activity).removeCallbacks(ExerciseOnceDayActivity.getHideRunnable(activity));
                // The question and its fragment are looked up by the choice index, so that index
                // must be a valid position in both the question list and the fragment list.
                QuestionBean questionBean = ExerciseOnceDayActivity.getQuestions(activity).get(ExerciseOnceDayActivity.getChoiceIndex(activity));
                questionBean.setIsdo(true);
                questionBean.setChoice(ExerciseOnceDayActivity.getChoiceText(activity));
                ExerciseOnceDayActivity.updateProgress(activity);
                ExerciseWebFragment fragment = (ExerciseWebFragment) ExerciseOnceDayActivity.getFragments(activity).get(ExerciseOnceDayActivity.getChoiceIndex(activity));
                // A count of 0 is raised to 1 so the formatted duration is never zero, then the
                // count is reset to 0 after use.
                if(ExerciseOnceDayActivity.getBackCount(activity)==0){
                    ExerciseOnceDayActivity.setBackCount(activity, ExerciseOnceDayActivity.getBackCount(activity)+1);
                }
                // The stored choice is upper-cased before the compare, so a choice "b" matches an
                // answer "B". The answer itself is not upper-cased.
                if (questionBean.getChoice().toUpperCase().equals(questionBean.getAnswer())){
                    fragment.showAnswerResult(DateUtils.formatDuration(ExerciseOnceDayActivity.getBackCount(activity)),true);
                }else{
                    //错
                    fragment.showAnswerResult(DateUtils.formatDuration(ExerciseOnceDayActivity.getBackCount(activity)),false);
                }
                ExerciseOnceDayActivity.setBackCount(activity, 0);
                // Only the last question (choice index size-1) changes the label to "完成"; any
                // other question leads on to "下一题".
                if(ExerciseOnceDayActivity.getChoiceIndex(activity)==ExerciseOnceDayActivity.getQuestions(activity).size()-1){
                    activity.tvChoose.setText("完成");
                }else{
                    activity.tvChoose.setText("下一题");
                }
            }else if (activity.tvChoose.getText().equals("下一题")) {
                // The pager moves forward one page with animation, and the button goes back to a
                // disabled, gray "确定选择" until a new choice enables it.
                activity.vpExercise.setCurrentItem(activity.vpExercise.getCurrentItem() + 1, true);
                activity.tvChoose.setText("确定选择");
                activity.tvChoose.setEnabled(false);
                activity.tvChoose.setTextColor(ContextCompat.getColor(activity.context,R.color.text_gray3));

                // The hide runnable is posted 1000 ms later on the activity's handler; a confirm
                // before then removes it again.
                ExerciseOnceDayActivity.getHandler(activity).postDelayed(ExerciseOnceDayActivity.getHideRunnable(activity), 1000);
            }else if(activity.tvChoose.getText().equals("完成")){
                // If exercise data is already present, the reward dialog is shown in place of
                // submitting the exercise.
                if(ExerciseOnceDayActivity.getExerciseData(activity)!=null){
                    ExerciseOnceDayActivity.showRewardDialog(activity);
                }else{
                    ExerciseOnceDayActivity.commitExercise(activity);
                }
            }
        }
    }
}
