/*
 * Pay button handler for the old video detail screen. A free video only gets a toast; otherwise
 * the activity's pay dialog opens for the current course id.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoDetailPayListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public VideoDetailPayListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // isFree is checked first, so this listener never opens the pay dialog for a free video.
        if (VideoDetailActivityOld.isFree(activity)) {
            Toast.makeText(activity.context, "该视频为免费视频", Toast.LENGTH_SHORT).show();
        } else {
            VideoDetailActivityOld.showPayDialog(activity, VideoDetailActivityOld.getCourseId(activity));
        }
    }
}
