// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.video.listener, polyvPlayer 2.15.2): a
// horizontal swipe on the player. The player calls the three-argument form (times = steps in this
// callback), which by default passes on to the two-argument form.
package com.easefun.polyvsdk.video.listener;

public abstract class IPolyvOnGestureSwipeLeftListener {
    public void callback(boolean start, boolean end) {
    }

    public void callback(boolean start, int times, boolean end) {
        callback(start, end);
    }
}
