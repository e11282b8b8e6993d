/*
 * Sends a click on the back control to SubmitFeedActivity's onBackPressed, giving the same result
 * as the system back key.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

public class SubmitFeedBackListener implements android.view.View.OnClickListener {
    public final SubmitFeedActivity activity;
    public SubmitFeedBackListener(SubmitFeedActivity activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) { this.activity.onBackPressed(); }
}
