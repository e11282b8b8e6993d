/*
 * Click handler for the comprehensive-practice button. An unpurchased course only gets a toast.
 * Otherwise, a watched count below the required count opens the exercise screen labeled as a
 * course, and any other count starts practice with the course id.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoDetailPracticeClickListener implements View.OnClickListener {
    private final VideoDetailActivityOld activity;

    public VideoDetailPracticeClickListener(VideoDetailActivityOld videoDetailActivityOld) {
        this.activity = videoDetailActivityOld;
    }

    @Override
    public void onClick(View view) {
        if (!VideoDetailActivityOld.isCoursePurchased(this.activity)) {
            Toast.makeText(this.activity.context, "您尚未购买此课程，不能进行综合练习", Toast.LENGTH_SHORT).show();
            return;
        }
        if (VideoDetailActivityOld.getWatchedCount(this.activity) < VideoDetailActivityOld.getRequiredCount(this.activity)) {
            // The progress runnable is removed from its handler before leaving, so no more
            // progress updates are posted from here.
            VideoDetailActivityOld.getProgressHandler(this.activity).removeCallbacks(VideoDetailActivityOld.getProgressRunnable(this.activity));
            VideoDetailActivityOld videoDetailActivityOld = this.activity;
            // parseInt throws NumberFormatException when the course id is not a decimal integer.
            videoDetailActivityOld.navigator.openExercise(videoDetailActivityOld.context, Integer.parseInt(VideoDetailActivityOld.getCourseId(this.activity)), "课程");
        } else {
            VideoDetailActivityOld videoDetailActivityOld2 = this.activity;
            // Here the course id is passed as the original string, without parsing.
            VideoDetailActivityOld.startPractice(videoDetailActivityOld2, VideoDetailActivityOld.getCourseId(videoDetailActivityOld2));
        }
    }
}
