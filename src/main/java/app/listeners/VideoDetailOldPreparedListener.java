/*
 * Runs when the player is prepared. It starts playback and stops SmallVideoService if it is
 * running. Then it either clears the full-screen and locked flags, or seeks to the current video's
 * saved last position. That position is stored in seconds, converted to milliseconds and clamped
 * to the video's duration.
 */
package app.listeners;

import android.content.Intent;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.valrira.hpcalligraphy.service.SmallVideoService;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.obvimex.libhttp.model.VideoDetailBean;

import app.util.ServiceUtil;

public class VideoDetailOldPreparedListener implements IPolyvOnPreparedListener2 {

    private final VideoDetailActivityOld activity;

    public VideoDetailOldPreparedListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared() {
        VideoDetailActivityOld.getPlayer(activity).start();
        // The service is looked up by its class name as a string literal, so this text must be
        // changed if the class is renamed or moved.
        if (ServiceUtil.isServiceRunning(activity.context, "com.valrira.hpcalligraphy.service.SmallVideoService")) {
            Intent intent = new Intent(activity.context, SmallVideoService.class);
            activity.stopService(intent);
        }
        // When the video was full screen or locked, only the two flags are reset and no seek
        // happens, so playback continues from its present position.
        if (VideoDetailActivityOld.isFullScreen(activity) || VideoDetailActivityOld.isVideoLocked(activity)) {
            VideoDetailActivityOld.setVideoLocked(activity, false);
            VideoDetailActivityOld.setFullScreen(activity, false);
        } else {
            int seekTo = 0;
            VideoDetailBean.VideosBean video = VideoDetailActivityOld.getVideoList(activity)
                    .get(VideoDetailActivityOld.getCurrentIndex(activity));
            // A null last position leaves seekTo at 0, so playback starts from the beginning.
            if (video.getLast_position() != null) {
                seekTo = Integer.parseInt(VideoDetailActivityOld.getVideoList(activity)
                        .get(VideoDetailActivityOld.getCurrentIndex(activity)).getLast_position());
            }
            // Converts seconds to milliseconds: a saved "90" becomes 90000.
            seekTo = seekTo * 1000;
            // The seek is clamped to the duration: for a 60000 ms video and a seekTo of 90000,
            // playback seeks to 60000.
            if (seekTo > VideoDetailActivityOld.getVideoView(activity).getDuration()) {
                VideoDetailActivityOld.getVideoView(activity).seekTo(VideoDetailActivityOld.getVideoView(activity).getDuration());
            } else {
                VideoDetailActivityOld.getVideoView(activity).seekTo(seekTo);
            }
        }
    }
}
