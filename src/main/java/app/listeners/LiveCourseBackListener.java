/*
 * Forwards the media controller's back click to the live course screen's back handling, so it
 * behaves like the system back button.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.valrira.hpcalligraphy.util.MediaController;

public class LiveCourseBackListener implements MediaController.BackClickListener {
    public final LiveCourseCenterActivity activity;

    public LiveCourseBackListener(LiveCourseCenterActivity activity) { this.activity = activity; }

    @Override public void onBackClick() { activity.onBackPressed(); }
}
