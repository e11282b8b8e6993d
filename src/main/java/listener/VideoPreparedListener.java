package listener;

import com.valrira.hpcalligraphy.service.SmallVideoService;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The floating player goes on from the position the full-screen player handed over.
 */
public class VideoPreparedListener implements IMediaPlayer.OnPreparedListener {
    public final SmallVideoService service;

    public VideoPreparedListener(SmallVideoService service) {
        this.service = service;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (service.videoPosition > 0) {
            service.videoView.seekTo(service.videoPosition);
        }
        service.videoView.start();
    }
}
