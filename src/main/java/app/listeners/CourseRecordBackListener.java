/*
 * Back button handler for the course record screen that delegates to the activity's own back
 * handling.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseRecordActivity;

public class CourseRecordBackListener implements View.OnClickListener {
    private final CourseRecordActivity activity;

    public CourseRecordBackListener(CourseRecordActivity activity) { this.activity = activity; }

    /**
     * Calls onBackPressed rather than finish, so any back behaviour the activity overrides still
     * runs.
     */
    @Override
    public void onClick(View view) { activity.onBackPressed(); }
}
