// Stands in for the Polyv demo module's screencast helper (com.easefun.polyvsdk.screencast), which
// wraps the Lelink casting service. No casting service or device is present here, so the helper
// is never connected to a device: the playback notices have no one to tell, and release() drops
// the shared instance.
package com.easefun.polyvsdk.screencast;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class PolyvScreencastHelper {
    private static PolyvScreencastHelper instance;

    public static synchronized PolyvScreencastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PolyvScreencastHelper();
        }
        return instance;
    }

    /** The devices connected for casting: none here. */
    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>();
    }

    /** Casts a video to the connected device; with none connected nothing is cast. */
    public void play(String videoPath, int bitrate) {
    }

    /** Seeks the video on the connected device; with none connected there is nothing to seek. */
    public void seekTo(int position) {
    }

    public void release() {
        synchronized (PolyvScreencastHelper.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
