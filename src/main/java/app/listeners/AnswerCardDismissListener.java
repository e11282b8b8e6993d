package app.listeners;

import android.widget.PopupWindow;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

/**
 * Dismiss hook of the answer card popup. The popup changes nothing on the screen behind it, so
 * there is nothing to restore; showAnswerCardPopup builds a new popup on each call.
 */
public class AnswerCardDismissListener implements PopupWindow.OnDismissListener {
    public final HomeworkExerciseActivity activity;

    public AnswerCardDismissListener(HomeworkExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
