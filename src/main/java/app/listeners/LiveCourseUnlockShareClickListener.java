/*
 * Opens the live course share dialog on any tap by passing the activity it was built with to
 * LiveCourseCenterActivity.showShareDialogFor; the clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveCourseUnlockShareClickListener implements View.OnClickListener {
    public final LiveCourseCenterActivity activity;

    public LiveCourseUnlockShareClickListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This listener only opens the share dialog.
        LiveCourseCenterActivity.showShareDialogFor(activity);
    }
}
