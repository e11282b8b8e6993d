/*
 * Runs when the full-screen player finishes preparing. It initializes the media controller and
 * resets the speed, then stops the small video service if it is running. Finally it resumes
 * playback from the saved position.
 */
package app.listeners;

import android.content.Intent;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.service.SmallVideoService;

import app.util.ServiceUtil;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoFullPreparedListener implements IMediaPlayer.OnPreparedListener {
    private final VideoFullActivity activity;

    public VideoFullPreparedListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        VideoFullActivity.getMediaController(activity).initVideoInfo();
        VideoFullActivity.getMediaController(activity).resetSpeed();
        // The service is looked up by its full class name as a string, so this literal must change
        // if the service class is renamed.
        if (ServiceUtil.isServiceRunning(activity.context, "com.valrira.hpcalligraphy.service.SmallVideoService")) {
            Intent intent = new Intent(activity.context, SmallVideoService.class);
            activity.stopService(intent);
        }
        VideoFullActivity.getVideoView(activity).seekTo(VideoFullActivity.getVideoPosition(activity));
        // The saved position is cleared after the seek, so a later prepare starts from the
        // beginning.
        VideoFullActivity.setVideoPosition(activity, 0);
    }
}
