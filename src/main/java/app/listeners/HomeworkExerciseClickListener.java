/*
 * Opens the answer card of the homework exercise screen when the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

/**
 * Description:做作业的答题界面的点击事件的监听器
 */
public class HomeworkExerciseClickListener implements View.OnClickListener {

    public final HomeworkExerciseActivity activity;

    public HomeworkExerciseClickListener(HomeworkExerciseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The activity's own static helper builds and shows the card.
        HomeworkExerciseActivity.showAnswerCard(activity);
    }

}
