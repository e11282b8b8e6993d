// Stands in for the Polyv demo module's screencast helper (com.easefun.polyvsdk.screencast), which
// wraps the Lelink casting service (com.hpplay's LelinkSourceSDK, one TV on the network): it
// searches for TVs, connects one, casts a video's play path there, seeks it and ends the cast. The
// panel that searches is told of connects, the status bar of the TV's play states. The TV plays a
// video as long as PolyvVideoVO loads it for the vid its play path names.
package com.easefun.polyvsdk.screencast;

import android.content.Context;

import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.io.File;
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
    public void play(final String videoPath, int bitrate) {
        if (videoPath == null) {
            return;
        }
        // "polyv:VID?bitrate=N" online, ".../VID_N.mp4" downloaded
        String vid = new File(videoPath).getName().replaceFirst("^polyv:", "").replaceFirst("(_\\d+\\.mp4|\\?.*)$", "");
        PolyvVideoVO.loadVideo(vid, new Video.OnVideoLoaded() {
            @Override
            public void onloaded(Video video) {
                if (video != null) {
                    sdk.startPlayMedia(videoPath, (int) (video.getDuration2Millisecond() / 1000));
                }
            }
        });
    }

    /** Seeks the video on the connected device, in seconds. */
    public void seekTo(int position) {
        sdk.seekTo(position);
    }

    /** Ends the cast: the TV stops playing and is disconnected. */
    public void stop() {
        sdk.stopPlay();
        for (LelinkServiceInfo info : sdk.getConnectInfos()) {
            sdk.disConnect(info);
        }
    }

    /** Ends the cast and drops the shared instance. */
    public void release() {
        stop();
        synchronized (PolyvScreencastHelper.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
