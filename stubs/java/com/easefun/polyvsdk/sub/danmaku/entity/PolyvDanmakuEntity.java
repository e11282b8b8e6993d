// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.sub.danmaku.entity, polyvSub 2.15.2): the
// danmaku list of a video.
package com.easefun.polyvsdk.sub.danmaku.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PolyvDanmakuEntity implements Serializable {
    private List<PolyvDanmakuInfo> allDanmaku = new ArrayList<>();

    public void setAllDanmaku(List<PolyvDanmakuInfo> allDanmaku) {
        this.allDanmaku = allDanmaku;
    }
}
