/*
 * Hides the photo area of the feed submission screen when clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

public class SubmitFeedHidePhotoListener implements View.OnClickListener {
    public final SubmitFeedActivity activity;

    public SubmitFeedHidePhotoListener(SubmitFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // GONE also removes the area from the layout, not just from view.
        activity.rlPhoto.setVisibility(View.GONE);
    }
}
