/*
 * Runnable that hides the answer-result layout of the activity held by an exercise submit
 * callback, using GONE so the layout takes up no space.
 */
package app.listeners;

import android.view.View;

public class AnswerResultHideRunnable implements Runnable {
    private final ExerciseSubmitCallback holder;

    public AnswerResultHideRunnable(ExerciseSubmitCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.activity.rlAnswerResult.setVisibility(View.GONE);
    }
}
