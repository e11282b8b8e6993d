/*
 * Click listener for the feedback screen's add-photo button; the clicked view is ignored and every
 * click opens the photo-source dialog through the activity's static accessor.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

public class SubmitFeedAddPhotoClickListener implements View.OnClickListener {
    public final SubmitFeedActivity activity;

    public SubmitFeedAddPhotoClickListener(SubmitFeedActivity submitFeedActivity) {
        this.activity = submitFeedActivity;
    }

    @Override
    public void onClick(View view) {
        // Opens the dialog for choosing a photo source for feedback.
        SubmitFeedActivity.accessShowPhotoSourceDialog(this.activity);
    }
}
