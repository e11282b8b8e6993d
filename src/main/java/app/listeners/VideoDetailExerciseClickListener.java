/*
 * Starts the re-exercise screen for the given video id from the video detail screen, for a result
 * with request code 5045.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoDetailExerciseClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;
    public final String vid;

    public VideoDetailExerciseClickListener(VideoDetailActivity activity, String vid) {
        this.activity = activity;
        this.vid = vid;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, ReExerciseActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString("vid",vid);
        intent.putExtras(bundle);
        // The pending countdown runnable is removed before leaving, so it does not fire while the
        // exercise screen is in front; the dialog is closed afterwards.
        VideoDetailActivity.getHandler(activity).removeCallbacks(VideoDetailActivity.getCountdownRunnable(activity));
        activity.startActivityForResult(intent, 5045);
        VideoDetailActivity.getExerciseDialog(activity).dismiss();

    }
}
