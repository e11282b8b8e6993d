/*
 * Opens the feedback submission screen when the bound view is tapped, launching it from the
 * feedback activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.FeedbackActivity;
import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

public class FeedbackSubmitClickListener implements View.OnClickListener {

    public final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent is explicit and carries no extras, so the new screen starts without data from
        // this one.
        Intent intent = new Intent(activity, SubmitFeedActivity.class);
        activity.startActivity(intent);
    }
}
