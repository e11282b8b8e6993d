/*
 * Handles the exercise button on the old video detail screen. Unpurchased courses get a toast. For
 * purchased courses the activity's question state picks the action: a toast saying no exercises
 * exist, an exercise dialog, or navigation to the exercise screen.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class OldVideoDetailClickListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public OldVideoDetailClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (VideoDetailActivityOld.isPurchased(activity)) {
            // States -1, 0 and 1 are handled, and any other value does nothing.
            switch (VideoDetailActivityOld.getQuestionState(activity)) {
                case -1:
                    Toast.makeText(activity.context, "本课程暂未提供习题", Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    VideoDetailActivityOld.showExerciseDialog(activity, VideoDetailActivityOld.getVideoId(activity));
                    break;
                case 1:
                    // Removing the pending timeout runnable keeps it from running after the
                    // exercise screen opens.
                    VideoDetailActivityOld.getHandler(activity).removeCallbacks(VideoDetailActivityOld.getTimeoutRunnable(activity));
                    // The video id is stored as a string and must parse as an int, or
                    // NumberFormatException is thrown.
                    activity.navigator.openExercise(activity.context, Integer.parseInt(VideoDetailActivityOld.getVideoId(activity)), "视频");
                    break;
            }
        } else {
            Toast.makeText(activity.context, "您尚未购买此课程，暂不能做题，快去购买吧", Toast.LENGTH_SHORT).show();
        }
    }
}
