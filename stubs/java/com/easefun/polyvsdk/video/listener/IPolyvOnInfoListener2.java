// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.video.listener, polyvPlayer 2.15.2): player
// info such as buffering start (701) and end (702).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnInfoListener2 {
    boolean onInfo(int what, int extra);
}
