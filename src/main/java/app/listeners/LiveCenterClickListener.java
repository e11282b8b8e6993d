package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveCenterClickListener implements View.OnClickListener {
    private final LiveCourseCenterActivity activity;

    public LiveCenterClickListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click only opens the share dialog on the live course center.
        LiveCourseCenterActivity.showShareDialogFor(activity);
    }
}
