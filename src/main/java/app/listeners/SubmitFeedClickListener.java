/*
 * Each click calls SubmitFeedActivity.accessRequestStoragePermission for the activity given at
 * construction; nothing else happens here.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

public class SubmitFeedClickListener implements View.OnClickListener {
    private final SubmitFeedActivity activity;

    public SubmitFeedClickListener(SubmitFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SubmitFeedActivity.accessRequestStoragePermission(activity);
    }
}
