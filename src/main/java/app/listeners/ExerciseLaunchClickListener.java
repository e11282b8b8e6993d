/*
 * Opens the exercise screen for one video from a course detail dialog, passing the video id under
 * the "vid" extra, and then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseDetailActivity;
import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;

public class ExerciseLaunchClickListener implements View.OnClickListener {

    public final CourseDetailActivity activity;
    public final String videoId;
    public final AlertDialog dialog;

    public ExerciseLaunchClickListener(CourseDetailActivity activity, String videoId, AlertDialog dialog) {
        this.activity = activity;
        this.videoId = videoId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ReExerciseActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString("vid", videoId);
        intent.putExtras(bundle);
        // The course detail screen is not finished, so it remains beneath the exercise screen. The
        // dialog closes after the launch request.
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
