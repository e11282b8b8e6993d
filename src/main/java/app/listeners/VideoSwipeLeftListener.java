/*
 * Turns a left swipe into a rewind. The start of the gesture shows a hint and records the
 * position, each move steps back five seconds, and the finish seeks the video and danmu there. The
 * position is shared with the activity and reset to 0 afterwards.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;

import app.util.DateUtils;

//视频滑动左监听器
public class VideoSwipeLeftListener extends IPolyvOnGestureSwipeLeftListener {
    public final VideoDetailActivityOld activity;

    public VideoSwipeLeftListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean begin, boolean finish) {
        if (begin) {
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.VISIBLE);
            // Zero means no seek is in progress, so the position is captured once per gesture.
            if (VideoDetailActivityOld.getSeekPosition(activity) == 0) {
                VideoDetailActivityOld.setSeekPosition(activity, VideoDetailActivityOld.getVideoView(activity).getCurrentPosition());
            }
        }
        if (finish) {
            VideoDetailActivityOld.getGestureHintLayout(activity).setVisibility(View.GONE);
            VideoDetailActivityOld.getVideoView(activity).seekTo(VideoDetailActivityOld.getSeekPosition(activity));
            VideoDetailActivityOld.getDanmuFragment(activity).seekDanmu();
            if (VideoDetailActivityOld.getVideoView(activity).isCompletedState()) {
                VideoDetailActivityOld.getVideoView(activity).start();
                VideoDetailActivityOld.getDanmuFragment(activity).resume();
            }
            VideoDetailActivityOld.setSeekPosition(activity, 0);
        } else {
            // Each move goes back 5000 ms: from 12000, three moves give 7000, 2000, then -3000,
            // which is clamped to 0.
            VideoDetailActivityOld.setSeekPosition(activity, VideoDetailActivityOld.getSeekPosition(activity) - 5 * 1000);
            VideoDetailActivityOld.getSeekTypeText(activity).setText("快退");
            if (VideoDetailActivityOld.getSeekPosition(activity) < 0)
                VideoDetailActivityOld.setSeekPosition(activity, 0);
            // Positions are in milliseconds and are divided by 1000 to give seconds for the clock
            // text.
            VideoDetailActivityOld.getSeekTimeText(activity).setText((DateUtils.formatClock(VideoDetailActivityOld.getSeekPosition(activity) / 1000) + "/" + DateUtils.formatClock(VideoDetailActivityOld.getVideoView(activity).getDuration() / 1000)));
        }
    }
}
