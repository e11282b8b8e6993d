/*
 * Forwards buffering events from the video player to the danmu fragment, so the fragment is told
 * when playback stalls and when it resumes.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

//  信息和警告回调
public class VideoFullInfoListener implements IPolyvOnInfoListener2 {

    public final VideoFullActivity activity;

    public VideoFullInfoListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(int what, int extra) {
        // Only buffering start and end are handled. Each passes false and is skipped when no danmu
        // fragment exists, and all other codes fall through unchanged.
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (VideoFullActivity.getDanmuFragment(activity) != null) {
                    VideoFullActivity.getDanmuFragment(activity).onBufferingStart(false);
                }
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                if (VideoFullActivity.getDanmuFragment(activity) != null) {
                    VideoFullActivity.getDanmuFragment(activity).onBufferingEnd(false);
                }
                break;
        }
        // Returns true for every info code, including the ones not handled above.
        return true;
    }
}
