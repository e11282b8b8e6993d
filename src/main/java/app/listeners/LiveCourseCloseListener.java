/*
 * Closes the live course center screen by finishing its activity when the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveCourseCloseListener implements View.OnClickListener {
    public final LiveCourseCenterActivity activity;

    public LiveCourseCloseListener(LiveCourseCenterActivity liveCourseCenterActivity) {
        this.activity = liveCourseCenterActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
