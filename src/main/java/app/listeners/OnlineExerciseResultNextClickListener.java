/*
 * Ends the exercise screen when clicked, returning result code 19 to whichever screen started it.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

/**
 * {@link OnlineExerciseWebDisActivity} 的点击监听：
 * 调用 setResult(19, getIntent()) → finish()。
 */
public class OnlineExerciseResultNextClickListener implements View.OnClickListener {

    private final OnlineExerciseWebDisActivity activity;

    public OnlineExerciseResultNextClickListener(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's own launching intent is returned as the result data, so the caller gets
        // back the extras it sent.
        activity.setResult(19, activity.getIntent());
        activity.finish();
    }
}
