/*
 * Picks what the exercise button does from the activity's question state. State -1 shows a toast
 * that the course has no exercises yet, 0 opens the exercise dialog for the current video, and 1
 * cancels the countdown and opens the exercise screen directly. Any other value does nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

/**
 * ================================================
 * 视频详情页面点击监听器
 * ================================================
 */
public class VideoDetailOldExerciseClickListener implements View.OnClickListener {

    public final VideoDetailActivityOld activity;

    public VideoDetailOldExerciseClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (VideoDetailActivityOld.getQuestionState(activity)) {

            case -1:
                Toast.makeText(activity.context, "本课程暂未提供习题", Toast.LENGTH_SHORT).show();
                break;

            case 0:
                VideoDetailActivityOld.showExerciseDialog(activity, VideoDetailActivityOld.getVideoId(activity));
                break;

            case 1:
                // Removing the countdown runnable first keeps it from firing after the user has
                // moved on to the exercise screen.
                VideoDetailActivityOld.getHandler(activity).removeCallbacks(VideoDetailActivityOld.getCountdownRunnable(activity));

                // Integer.parseInt throws NumberFormatException unless the video id string is a
                // decimal integer, e.g. "37" becomes 37.
                activity.navigator.openExercise(activity.context, Integer.parseInt(VideoDetailActivityOld.getVideoId(activity)), "视频");
                break;
        }
    }
}
