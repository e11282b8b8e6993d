/*
 * Handles a back button on the teacher message screen by running the activity's own back handling,
 * as the system Back key does.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.TeacherMessageActivity;

public class TeacherBackClickListener implements View.OnClickListener {

    public final TeacherMessageActivity activity;

    public TeacherBackClickListener(TeacherMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
