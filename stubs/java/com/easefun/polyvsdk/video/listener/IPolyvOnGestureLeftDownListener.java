// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.video.listener, polyvPlayer 2.15.2): a player
// gesture; start is true on its first step, end on the finger lifting.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftDownListener {
    void callback(boolean start, boolean end);
}
