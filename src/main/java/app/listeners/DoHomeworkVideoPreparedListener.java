/*
 * When the video is prepared, refreshes the media controller's video info. It then seeks to the
 * current question's videoTime, but only if that time is positive and no bit-rate change is
 * pending.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.easefun.polyvsdk.ijk.OnPreparedListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频准备监听
 */
public class DoHomeworkVideoPreparedListener implements OnPreparedListener {
    public final DoHomeworkActivity activity;

    public DoHomeworkVideoPreparedListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        DoHomeworkActivity.getMediaController(activity).initVideoInfo();
        if (DoHomeworkActivity.getQuestionList(activity).get(DoHomeworkActivity.getCurrentIndex(activity)).videoTime > 0 && !DoHomeworkActivity.isBitRateChanged(activity)) {
            // videoTime is multiplied by 1000 for seekTo, e.g. 12 becomes 12000.
            DoHomeworkActivity.getVideoView(activity).seekTo(DoHomeworkActivity.getQuestionList(activity).get(DoHomeworkActivity.getCurrentIndex(activity)).videoTime * 1000);
        } else {
            // Reached after a bit-rate change, or when videoTime is 0 or less; the flag is reset
            // so the next prepare can seek again.
            DoHomeworkActivity.setBitRateChanged(activity, false);
        }
    }
}
