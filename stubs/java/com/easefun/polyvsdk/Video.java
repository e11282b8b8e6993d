// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, polyvPlayer 2.15.2): the loaded video
// information handed to Video.OnVideoLoaded.
package com.easefun.polyvsdk;

import com.easefun.polyvsdk.vo.PolyvVideoVO;

public class Video extends PolyvVideoVO {
    public Video(String vid, long durationMs, int dfNum) {
        super(vid, durationMs, dfNum);
    }

    public interface OnVideoLoaded {
        void onloaded(Video video);
    }
}
