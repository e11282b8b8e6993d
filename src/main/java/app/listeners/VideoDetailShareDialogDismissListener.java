/*
 * Closing the dialog posts the refresh task to the content view, so it runs later on that view's
 * UI thread rather than inside the dismiss callback.
 */
package app.listeners;

import android.content.DialogInterface;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * {@link com.valrira.hpcalligraphy.activity.VideoDetailActivity} 中弹窗的关闭回调：
 * 当 remainingCount in (0, 5] 时执行 contentView.post(refreshTask)。
 */
public class VideoDetailShareDialogDismissListener implements DialogInterface.OnDismissListener {

    private final VideoDetailActivity activity;

    public VideoDetailShareDialogDismissListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The lower bound is exclusive and the upper bound inclusive: a count of 5 posts the task,
        // while 0 or 6 does nothing.
        if (VideoDetailActivity.getRemainingCount(activity) > 0 && VideoDetailActivity.getRemainingCount(activity) <= 5) {
            VideoDetailActivity.getContentView(activity).post(VideoDetailActivity.getRefreshTask(activity));
        }
    }
}
