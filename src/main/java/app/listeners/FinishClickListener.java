package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseListActivity;

public class FinishClickListener implements View.OnClickListener {
    public final LiveCourseListActivity activity;

    public FinishClickListener(LiveCourseListActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the activity with finish(), skipping any onBackPressed handling.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
