// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.ijk, polyvPlayer 2.15.2): the older
// prepared listener, an ijkplayer one.
package com.easefun.polyvsdk.ijk;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface OnPreparedListener extends IMediaPlayer.OnPreparedListener {
}
