package listener;

import com.valrira.hpcalligraphy.service.SmallVideoService;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * When the video ends the floating window closes: the service stops and onDestroy removes it.
 */
public class VideoCompletionListener implements IMediaPlayer.OnCompletionListener {
    public final SmallVideoService service;

    public VideoCompletionListener(SmallVideoService service) {
        this.service = service;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        service.stopSelf();
    }
}
