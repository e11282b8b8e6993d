/*
 * Shows a short toast saying there are no more questions and the learner should move on to the
 * next section. It changes no screen and no state.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

public class OnlineExerciseNoMoreListener implements android.view.View.OnClickListener {

    public final OnlineExerciseWebDisActivity activity;

    public OnlineExerciseNoMoreListener(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "没有更多题目了，请进行学习下一节", Toast.LENGTH_SHORT).show();
    }
}
