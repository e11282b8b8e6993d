/*
 * Runs when a video is prepared on the detail screen. It sets up the controller, stops a running
 * small-window video service, records the start time, and seeks to the saved position unless a
 * bit-rate or screencast switch has just happened. It then starts playback if autoplay is on.
 */
package app.listeners;

import android.content.Intent;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.service.SmallVideoService;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

import app.util.ServiceUtil;

public class VideoPreparedListener implements IPolyvOnPreparedListener2 {
    public final VideoDetailActivity activity;
    public VideoPreparedListener(VideoDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onPrepared() {
        activity.mediaController.initVideoInfo();

        // The check uses the service's full class name built from the package name, so it matches
        // only SmallVideoService in this app's package.
        if (ServiceUtil.isServiceRunning(activity.context, activity.context.getPackageName() + ".service.SmallVideoService")) {
            Intent intent = new Intent(activity.context, SmallVideoService.class);
            activity.stopService(intent);
        }
        // The start time is stored in whole seconds.
        VideoDetailActivity.setStartTime(activity,System.currentTimeMillis()/1000);
        //设置播放视频初始位置
        if (VideoDetailActivity.isAutoBitRateChanged(activity) || VideoDetailActivity.isScreencastSwitch(activity)) {
            // After a bit-rate change or a screencast video switch no saved position is sought;
            // both flags reset, so the next prepare resumes from the saved position.
            VideoDetailActivity.setAutoBitRateChanged(activity,false);
            VideoDetailActivity.setScreencastSwitch(activity,false);
        } else {
            int startPosition;
            // The saved position for the video at the current index is a string; null means
            // starting at 0, and a string that is not a number would make parseInt throw.
            if (VideoDetailActivity.getVideos(activity).get(VideoDetailActivity.getVideoIndex(activity)).getLast_position() != null) {
                startPosition = Integer.parseInt(VideoDetailActivity.getVideos(activity).get(VideoDetailActivity.getVideoIndex(activity)).getLast_position());
            } else {
                startPosition = 0;
            }
            // The saved position is in seconds, but seekTo takes milliseconds, so 90 becomes
            // 90000. If that exceeds the duration, the seek goes to the duration instead; for
            // example, 90000 against a 60000 duration seeks to 60000.
            if (startPosition > 0) {
                startPosition *= 1000;
                if (startPosition > activity.videoview.getDuration()) {
                    startPosition = activity.videoview.getDuration();
                    activity.videoview.seekTo(startPosition);
                } else {
                    activity.videoview.seekTo(startPosition);
                }
            }
        }

        // Autoplay starts playback by toggling play and pause on the controller.
        if (VideoDetailActivity.isAutoPlay(activity)) {
            activity.mediaController.togglePlayPause();
        }
    }
}
