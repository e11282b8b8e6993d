// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.video.listener, polyvPlayer 2.15.2).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnCompletionListener2 {
    void onCompletion();
}
