package app.listener;

import app.media.PlayerErrorInfo;
import app.media.PlayerStateInfo;
import app.player.VideoPlayer;

public class PlayerProgressListener implements VideoPlayer.VideoPlayerListener {

    public final DanmuFragment player;

    public PlayerProgressListener(DanmuFragment player) {
        this.player = player;
    }

    @Override
    public void onStateChanged(PlayerStateInfo stateInfo) {
    }

    @Override
    public void onError(PlayerErrorInfo errorInfo) {
    }

    @Override
    public void onProgressUpdate() {
        // Progress is reported only when a callback is set. While playing, message 13 is queued 30
        // ms later, so updates repeat. Once playback stops, this method queues nothing more.
        if (DanmuFragment.getCallback(player) != null) {
            DanmuFragment.getCallback(player).onProgress(DanmuFragment.getVideoView(player).getCurrentPosition());
            if (DanmuFragment.isPlaying(player)) {
                DanmuFragment.getHandler(player).sendEmptyMessageDelayed(13, 30);
            }
        }
    }

    @Override
    public void onVideoStart() {
    }
}
