package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;

import app.util.DateUtils;

/**
 * 向右滑动监听
 */
public class VideoSwipeRightListener extends IPolyvOnGestureSwipeRightListener {

    public final VideoDetailActivityOld activity;

    public VideoSwipeRightListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    /**
     * While start is false, each call moves the stored position 5000 ms forward. When start is
     * true, playback seeks to the stored position and the position is reset.
     */
    @Override
    public void callback(boolean changeProgress, boolean start) {
        if (changeProgress) {
            VideoDetailActivityOld.mediaController(activity).setVisibility(View.VISIBLE);
            // A stored value of 0 is seeded from the current playback position, so the 5000 ms
            // steps begin from there.
            if (VideoDetailActivityOld.screenWidth(activity) == 0) {
                VideoDetailActivityOld.setCurrentPosition(activity,
                        VideoDetailActivityOld.videoView(activity).getCurrentPosition());
            }
        }
        if (start) {
            VideoDetailActivityOld.mediaController(activity).setVisibility(View.GONE);
            // A value equal to the duration is pulled back 5000 ms before seeking. For example, a
            // duration of 600000 seeks to 595000.
            if (VideoDetailActivityOld.screenWidth(activity) == VideoDetailActivityOld.videoView(activity).getDuration()) {
                VideoDetailActivityOld.setCurrentPosition(activity,
                        VideoDetailActivityOld.videoView(activity).getDuration() - 5000);
            }
            VideoDetailActivityOld.videoView(activity).seekTo(VideoDetailActivityOld.screenWidth(activity));
            VideoDetailActivityOld.answerDialog(activity).onSeekCompleted();
            // If playback had already completed, it restarts and the answer dialog is told.
            if (VideoDetailActivityOld.videoView(activity).isCompletedState()) {
                VideoDetailActivityOld.videoView(activity).start();
                VideoDetailActivityOld.answerDialog(activity).onPlayStarted();
            }
            // Reset to 0 so the next swipe is seeded again.
            VideoDetailActivityOld.setCurrentPosition(activity, 0);
        } else {
            VideoDetailActivityOld.setCurrentPosition(activity, VideoDetailActivityOld.screenWidth(activity) + 5000);
            VideoDetailActivityOld.screenHeight(activity).setText("快进");
            // Clamped so that repeated steps never pass the duration.
            if (VideoDetailActivityOld.screenWidth(activity) > VideoDetailActivityOld.videoView(activity).getDuration()) {
                VideoDetailActivityOld.setCurrentPosition(activity,
                        VideoDetailActivityOld.videoView(activity).getDuration());
            }
            // The label shows position/duration in whole seconds. For example, 65000 ms of 600000
            // ms is formatted from 65 and 600.
            VideoDetailActivityOld.heightPx(activity).setText(DateUtils.formatClock(
                    VideoDetailActivityOld.screenWidth(activity) / 1000) + "/" +
                    DateUtils.formatClock(VideoDetailActivityOld.videoView(activity).getDuration() / 1000));
        }
    }
}
