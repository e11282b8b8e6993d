/*
 * Cancel button handler on the feedback screen that dismisses the activity's dialog and does
 * nothing else.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

public class SubmitFeedCancelListener implements View.OnClickListener {
    public final SubmitFeedActivity activity;

    public SubmitFeedCancelListener(SubmitFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SubmitFeedActivity.getDialog(activity).dismiss();
    }
}
