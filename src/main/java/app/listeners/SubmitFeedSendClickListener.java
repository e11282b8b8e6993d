/*
 * Every click on the send view submits feedback for the activity given at construction, through a
 * static accessor; the clicked view is never read.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

/**
 * Click handler that submits feedback through the activity's static accessor.
 */
public class SubmitFeedSendClickListener implements View.OnClickListener {
    public final SubmitFeedActivity activity;

    public SubmitFeedSendClickListener(SubmitFeedActivity submitFeedActivity) {
        this.activity = submitFeedActivity;
    }

    @Override
    public void onClick(View view) {
        SubmitFeedActivity.accessSubmitFeedback(this.activity);
    }
}
