/*
 * Player listener for DanmuFragment that acts only on progress updates. It forwards the video's
 * current position to the fragment's callback and ignores other player events.
 */
package app.listener;

import app.media.PlayerErrorInfo;
import app.media.PlayerStateInfo;
import app.player.VideoPlayer;

public class PlayerProgressListener implements VideoPlayer.VideoPlayerListener {

    public final DanmuFragment fragment;

    public PlayerProgressListener(DanmuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(PlayerStateInfo stateInfo) {
    }

    @Override
    public void onError(PlayerErrorInfo errorInfo) {
    }

    @Override
    public void onProgressUpdate() {
        // With no callback set, nothing is forwarded and no follow-up is scheduled.
        if (DanmuFragment.getCallback(fragment) != null) {
            DanmuFragment.getCallback(fragment).onProgress(DanmuFragment.getVideoView(fragment).getCurrentPosition());
            if (DanmuFragment.isPlaying(fragment)) {
                // While playing, this schedules code 13 on the fragment's handler 30 ms later.
                // PlaybackHandler then calls refreshProgress, which keeps updates going.
                DanmuFragment.getHandler(fragment).sendEmptyMessageDelayed(13, 30);
            }
        }
    }

    @Override
    public void onVideoStart() {
    }
}
