/*
 * Routes taps on the back control to the live course activity's onBackPressed, so the tap behaves
 * the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveCourseBackClickListener implements View.OnClickListener {
    public final LiveCourseCenterActivity activity;

    public LiveCourseBackClickListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
