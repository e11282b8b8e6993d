package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

public class SubmitFeedSecondClickListener implements View.OnClickListener {
    public final SubmitFeedActivity activity;

    public SubmitFeedSecondClickListener(SubmitFeedActivity submitFeedActivity) {
        this.activity = submitFeedActivity;
    }

    @Override
    public void onClick(View view) {
        // Opens the dialog for choosing a photo source for feedback.
        SubmitFeedActivity.accessShowPhotoSourceDialog(this.activity);
    }
}
