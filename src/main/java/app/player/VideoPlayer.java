package app.player;

import app.media.PlayerErrorInfo;
import app.media.PlayerStateInfo;

/**
 * A player as its listeners see it. VideoPlayerListener is what the danmaku layer's
 * PlayerProgressListener implements: state changes, errors, progress ticks and the video's start.
 */
public interface VideoPlayer {

    interface VideoPlayerListener {
        void onStateChanged(PlayerStateInfo stateInfo);

        void onError(PlayerErrorInfo errorInfo);

        void onProgressUpdate();

        void onVideoStart();
    }
}
