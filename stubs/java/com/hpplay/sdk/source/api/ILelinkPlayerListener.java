// Stand-in for the HPPlay/Lebo cast SDK (com.hpplay.sdk.source, not served by any registry): told the
// states the TV reports while it plays a cast (positions in seconds).
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    void onStart();

    void onPositionUpdate(long duration, long position);

    void onCompletion();

    void onStop();
}
