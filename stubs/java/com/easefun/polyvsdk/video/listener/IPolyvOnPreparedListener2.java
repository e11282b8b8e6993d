// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.video.listener, polyvPlayer 2.15.2).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
