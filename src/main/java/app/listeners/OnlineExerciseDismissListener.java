/*
 * Dismisses the online exercise screen's result dialog on click. Nothing else changes.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

public class OnlineExerciseDismissListener implements View.OnClickListener {

    public final OnlineExerciseWebDisActivity activity;

    public OnlineExerciseDismissListener(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OnlineExerciseWebDisActivity.getResultDialog(activity).dismiss();
    }
}
