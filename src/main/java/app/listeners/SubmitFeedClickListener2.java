package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

/**
 * Click handler that submits feedback through the activity's static accessor.
 */
public class SubmitFeedClickListener2 implements View.OnClickListener {
    public final SubmitFeedActivity activity;

    public SubmitFeedClickListener2(SubmitFeedActivity submitFeedActivity) {
        this.activity = submitFeedActivity;
    }

    @Override
    public void onClick(View view) {
        SubmitFeedActivity.accessSubmitFeedback(this.activity);
    }
}
