/*
 * Handles the cancel button of the live course centre dialog. It clears the activity's
 * resume-from-network flag so it stays false, then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class LiveCourseDialogListener implements MyDailogBuilder.NegativeButtonListener {

    public final LiveCourseCenterActivity activity;

    public LiveCourseDialogListener(LiveCourseCenterActivity liveCourseCenterActivity) {
        this.activity = liveCourseCenterActivity;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        LiveCourseCenterActivity.setShouldResumeFromNetwork(activity,false);
        dialog.dismiss();
    }
}
