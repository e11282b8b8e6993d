// Stands in for the Polyv demo module's screencast helper (com.easefun.polyvsdk.screencast), which
// wraps the Lelink casting service (com.hpplay's LelinkSourceSDK, one TV on the network): it
// searches for TVs, connects one, casts a video's play path there and seeks and stops it. The
// panel that searches is told of connects, the status bar of the TV's play states. A stand-in
// video lasts PolyvVideoVO.DEFAULT_DURATION_MS, so the TV plays it that long.
package com.easefun.polyvsdk.screencast;

import android.content.Context;

import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public class PolyvScreencastHelper {
    private static PolyvScreencastHelper instance;
    public final LelinkSourceSDK sdk = LelinkSourceSDK.getInstance();

    public static synchronized PolyvScreencastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PolyvScreencastHelper();
        }
        return instance;
    }

    public void browse(IBrowseListener listener) {
        sdk.startBrowse(listener);
    }

    public void setConnectListener(IConnectListener listener) {
        sdk.setConnectListener(listener);
    }

    public void setPlayerListener(ILelinkPlayerListener listener) {
        sdk.setPlayerListener(listener);
    }

    public void connect(LelinkServiceInfo info) {
        sdk.connect(info);
    }

    /** The devices connected for casting. */
    public List<LelinkServiceInfo> getConnectInfos() {
        return sdk.getConnectInfos();
    }

    /** Casts a video to the connected device; the bitrate is already in the path. */
    public void play(String videoPath, int bitrate) {
        sdk.startPlayMedia(videoPath, PolyvVideoVO.DEFAULT_DURATION_MS / 1000);
    }

    /** Seeks the video on the connected device, in seconds. */
    public void seekTo(int position) {
        sdk.seekTo(position);
    }

    public void stop() {
        sdk.stopPlay();
    }

    /** Disconnects the connected devices and drops the shared instance. */
    public void release() {
        for (LelinkServiceInfo info : sdk.getConnectInfos()) {
            sdk.disConnect(info);
        }
        synchronized (PolyvScreencastHelper.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
