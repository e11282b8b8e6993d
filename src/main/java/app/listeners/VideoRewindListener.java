/*
 * Rewinds the DoHomeworkActivity video by five seconds on each left-swipe callback, keeps the
 * danmu fragment in step and shows the new position over the duration. The bottom layout shows
 * when moveAction is set and hides when endAction is set.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;

public class VideoRewindListener extends IPolyvOnGestureSwipeLeftListener {

    private final DoHomeworkActivity activity;

    public VideoRewindListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean moveAction, boolean endAction) {
        if (moveAction) {
            DoHomeworkActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
        }
        DoHomeworkActivity.getVideoView(activity).seekTo(DoHomeworkActivity.getVideoView(activity).getCurrentPosition() - 5000);
        // The danmu fragment is told about every seek so it follows the new position.
        DoHomeworkActivity.getDanmuFragment(activity).onVideoSeek();
        // If playback had completed, rewinding restarts it and tells the danmu fragment, so a
        // swipe after the end resumes play.
        if (DoHomeworkActivity.getVideoView(activity).isCompletedState()) {
            DoHomeworkActivity.getVideoView(activity).start();
            DoHomeworkActivity.getDanmuFragment(activity).onVideoStart();
        }
        DoHomeworkActivity.getStatusText(activity).setText("快退");
        // Positions go to formatDuration in milliseconds without dividing, e.g. after a seek from
        // 65000 to 60000 the 60000 value is passed as is.
        DoHomeworkActivity.getHintText(activity).setText(DoHomeworkActivity.formatDuration(DoHomeworkActivity.getVideoView(activity).getCurrentPosition()) + "/" + DoHomeworkActivity.formatDuration(DoHomeworkActivity.getVideoView(activity).getDuration()));
        if (endAction) {
            DoHomeworkActivity.getBottomLayout(activity).setVisibility(View.GONE);
        }
    }
}
