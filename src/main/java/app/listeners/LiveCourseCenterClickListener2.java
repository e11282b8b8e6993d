package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveCourseCenterClickListener2 implements View.OnClickListener {
    public final LiveCourseCenterActivity activity;

    public LiveCourseCenterClickListener2(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This listener only opens the orientation dialog.
        LiveCourseCenterActivity.showOrientationDialogFor(activity);
    }
}
