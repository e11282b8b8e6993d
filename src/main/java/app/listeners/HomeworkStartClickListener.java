/*
 * Handles the start button of the homework tip dialog. It closes the dialog, then opens the
 * homework exercise screen for the question the activity currently points at.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

import model.ExerciseItem;

public class HomeworkStartClickListener implements View.OnClickListener {
    private final DoHomeworkActivity activity;

    public HomeworkStartClickListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DoHomeworkActivity.getTipDialog(activity).dismiss();
        Intent intent = new Intent(activity, HomeworkExerciseActivity.class);
        Bundle bundle = new Bundle();
        // The current index must lie inside the question list, or get throws
        // IndexOutOfBoundsException. Only the question's vid is passed to the next screen.
        bundle.putString("vid", DoHomeworkActivity.getQuestionList(activity).get(DoHomeworkActivity.getCurrentIndex(activity)).vid);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
