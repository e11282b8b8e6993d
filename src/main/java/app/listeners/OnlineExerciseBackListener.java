/*
 * Makes a view click behave like the system back key by calling onBackPressed on
 * OnlineExerciseWebDisActivity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

public class OnlineExerciseBackListener implements View.OnClickListener {
    public final OnlineExerciseWebDisActivity activity;

    public OnlineExerciseBackListener(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
