/*
 * Receives a UTrack result and ignores it. The SplashInitTask owner is only stored.
 */
package app.listeners;

import com.umeng.message.UTrack;

/**
 * UTrack 回调，不做处理
 */
public class TrackCallback implements UTrack.ICallBack {

    public final SplashInitTask owner;

    public TrackCallback(SplashInitTask owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(boolean success, String message) {
    }
}
