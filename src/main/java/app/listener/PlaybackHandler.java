/*
 * Handles DanmuFragment's timed messages. Code 12 loads danmaku, and code 13 refreshes progress
 * while the video is playing.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;

public class PlaybackHandler extends Handler {

    public final DanmuFragment fragment;

    public PlaybackHandler(DanmuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 12:
                DanmuFragment.loadDanmaku(fragment);
                break;
            case 13:
                // PlayerProgressListener re-sends code 13 every 30 ms. This playing check stops
                // the refresh once playback halts.
                if (DanmuFragment.isPlaying(fragment)) {
                    fragment.refreshProgress();
                }
                break;
        }
    }
}
