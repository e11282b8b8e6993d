// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.video, polyvPlayer 2.15.2): the player as a
// media controller sees it (PolyvVideoView implements it).
package com.easefun.polyvsdk.video;

public interface IPolyvVideoView {
}
