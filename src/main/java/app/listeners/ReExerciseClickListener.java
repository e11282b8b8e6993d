/*
 * Starts the re-exercise screen from the old video detail screen and passes the video id. It also
 * cancels the screen's pending handler task and closes its dialog.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class ReExerciseClickListener implements View.OnClickListener{
    public final VideoDetailActivityOld activity;
    public final String vid;

    public ReExerciseClickListener(VideoDetailActivityOld videoDetailActivityOld, String vid) {
        this.activity = videoDetailActivityOld;
        this.vid = vid;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, ReExerciseActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString("vid", vid);
        intent.putExtras(bundle);
        // The pending task is removed first so that it does not fire while the re-exercise screen
        // is in front.
        VideoDetailActivityOld.getHandler(activity).removeCallbacks(VideoDetailActivityOld.getHandlerTask(activity));
        // The result comes back to the activity tagged with request code 703.
        activity.startActivityForResult(intent, 703);
        VideoDetailActivityOld.getDialog(activity).dismiss();
    }
}
