/*
 * Replays the full-screen video on click. The buffering indicator is shown first. Network playback
 * then goes through playWithNetworkCheck, while local playback rebinds the danmu fragment if there
 * is one, sets the video id again and hides the tip layout.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;

/**
 * 重新播放点击监听
 */
public class VideoFullPlayClickListener implements View.OnClickListener {

    public final VideoFullActivity activity;

    public VideoFullPlayClickListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the single id from getCouponId is sent, not the whole list.
     */
    @Override
    public void onClick(View view) {
        VideoFullActivity.getBufferingIndicator(activity).setVisibility(View.VISIBLE);
        if (!VideoFullActivity.getVideoView(activity).isLocalPlay()) {
            VideoFullActivity.playWithNetworkCheck(activity);
        } else {
            // The danmu fragment is optional and, when present, is bound before setVid.
            if (VideoFullActivity.getDanmuFragment(activity) != null) {
                VideoFullActivity.getDanmuFragment(activity).bindVideo(VideoFullActivity.getPlId(activity),
                        VideoFullActivity.getVideoView(activity));
            }
            VideoFullActivity.getVideoView(activity).setVid(VideoFullActivity.getPlId(activity));
            VideoFullActivity.getTipLayout(activity).setVisibility(View.GONE);
        }
    }
}
