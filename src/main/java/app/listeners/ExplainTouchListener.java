/*
 * Dismisses the answer card popup on the exercise explanation screen when the user touches outside
 * it.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

public class ExplainTouchListener implements View.OnTouchListener {
    private final LookExerciseExplainActivity activity;

    public ExplainTouchListener(LookExerciseExplainActivity activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // ACTION_OUTSIDE is delivered only for touches outside the popup window; consuming it
        // closes the popup, while any other event returns false so normal touch handling
        // continues.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            LookExerciseExplainActivity.getAnswerCardPopup(activity).dismiss();
            return true;
        }
        return false;
    }
}
