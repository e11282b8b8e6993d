// Stands in for the Polyv demo module's screencast helper (com.easefun.polyvsdk.screencast), which
// wraps the Lelink casting service. No casting service or device is present here, so the helper
// is never connected to a device: the playback notices have no one to tell, and release() drops
// the shared instance.
package com.easefun.polyvsdk.screencast;

import android.content.Context;

public class PolyvScreencastHelper {
    private static PolyvScreencastHelper instance;

    public static synchronized PolyvScreencastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PolyvScreencastHelper();
        }
        return instance;
    }

    /** Tells a connected cast device the local player seeked; none is ever connected here. */
    public void onSeekCompleted() {
    }

    /** Tells a connected cast device the local player started; none is ever connected here. */
    public void onPlayStarted() {
    }

    public void release() {
        synchronized (PolyvScreencastHelper.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
