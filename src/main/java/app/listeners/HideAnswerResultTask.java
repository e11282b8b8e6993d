package app.listeners;

import android.view.View;

/**
 * Runnable that hides the answer-result layout of the activity held by the given submit-answer
 * callback; it touches a view, so it must run on the UI thread.
 */
public class HideAnswerResultTask implements Runnable {
    public final SubmitAnswerCallback holder;

    public HideAnswerResultTask(SubmitAnswerCallback callback) {
        this.holder = callback;
    }

    @Override
    public void run() {
        this.holder.activity.layoutAnswerResult.setVisibility(View.GONE);
    }
}
