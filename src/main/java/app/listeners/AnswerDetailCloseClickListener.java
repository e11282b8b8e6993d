/*
 * Closes the answer detail screen on click by finishing its activity, which returns the user to
 * the screen below it.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;

public class AnswerDetailCloseClickListener implements View.OnClickListener {
    public final AnswerDetailActivity activity;

    public AnswerDetailCloseClickListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
