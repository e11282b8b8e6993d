// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.video.listener, polyvPlayer 2.15.2): called
// when a video prepared in preload mode starts playing.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreloadPlayListener {
    void onPlay();
}
