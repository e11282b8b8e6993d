/*
 * Opens the exercise for the lesson at the activity's current index. A lesson of type 1 goes to
 * the explanation screen with both its vid and the homework hid. Any other type goes to the
 * exercise screen with the vid only. Extras are passed in a Bundle under the keys "vid" and "hid".
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;
import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;
import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

public class ExerciseItemClickListener implements View.OnClickListener {

    public final OldDoHomeworkActivity activity;

    public ExerciseItemClickListener(OldDoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current index must lie inside the lessons list, or get throws before any screen
        // opens.
        if (OldDoHomeworkActivity.getLessons(this.activity).get(OldDoHomeworkActivity.getCurrentIndex(this.activity)).type == 1) {
            Intent intent = new Intent(this.activity, LookExerciseExplainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("vid", OldDoHomeworkActivity.getLessons(this.activity).get(OldDoHomeworkActivity.getCurrentIndex(this.activity)).vid);
            bundle.putString("hid", OldDoHomeworkActivity.getHomeworkHid(this.activity));
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(this.activity, HomeworkExerciseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("vid", OldDoHomeworkActivity.getLessons(this.activity).get(OldDoHomeworkActivity.getCurrentIndex(this.activity)).vid);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
    }
}
