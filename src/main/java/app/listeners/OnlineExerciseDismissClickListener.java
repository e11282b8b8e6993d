/*
 * Dismisses the activity's result dialog, fetched through the activity's static accessor, without
 * finishing the activity or changing anything else.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

//在线练习关闭点击监听器
public class OnlineExerciseDismissClickListener implements View.OnClickListener {
    public final OnlineExerciseWebDisActivity activity;

    public OnlineExerciseDismissClickListener(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OnlineExerciseWebDisActivity.getResultDialog(activity).dismiss();
    }
}
