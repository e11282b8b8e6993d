/*
 * Opens a screen for the homework question that DoHomeworkActivity is showing. On click it looks
 * up the question at the activity's current index and branches on its type. Type 1 opens
 * LookExerciseExplainActivity with the question's vid and the homework's hid; any other type opens
 * HomeworkExerciseActivity with vid alone. Both pass their values as Bundle extras and do not
 * finish the current activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;
import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

public class DoHomeworkOpenQuestionClickListener implements View.OnClickListener {
    public final DoHomeworkActivity activity;

    public DoHomeworkOpenQuestionClickListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The list and index are read again at click time, so the question opened is whichever one
        // the activity points to at that moment.
        if (DoHomeworkActivity.getQuestionList(activity).get(DoHomeworkActivity.getCurrentIndex(activity)).type == 1) {
            Intent intent = new Intent(activity, LookExerciseExplainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("vid", DoHomeworkActivity.getQuestionList(activity).get(DoHomeworkActivity.getCurrentIndex(activity)).vid);
            bundle.putString("hid", DoHomeworkActivity.getHid(activity));
            intent.putExtras(bundle);
            activity.startActivity(intent);

        } else {
            Intent intent = new Intent(activity, HomeworkExerciseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("vid", DoHomeworkActivity.getQuestionList(activity).get(DoHomeworkActivity.getCurrentIndex(activity)).vid);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
