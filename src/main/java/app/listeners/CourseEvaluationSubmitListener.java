/*
 * Submits the course evaluation held by the video detail activity and then closes the dialog it
 * was opened from.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class CourseEvaluationSubmitListener implements View.OnClickListener {
    public final VideoDetailActivity activity;
    public final AlertDialog dialog;

    public CourseEvaluationSubmitListener(VideoDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The course id must parse as an int, or Integer.parseInt throws before anything is sent. The
     * result is handled by VideoEvaluateCallback.
     */
    @Override
    public void onClick(View view) {
        /**
         * 提交课程评价
         * */
        activity.apiService.commitCourseEvaluation(Integer.parseInt(VideoDetailActivity.getCourseId(activity)), VideoDetailActivity.getEvaluation(activity)).enqueue(new VideoEvaluateCallback(this));
        // The dialog closes right after the request is queued, without waiting for the server's
        // answer.
        dialog.dismiss();
    }
}
