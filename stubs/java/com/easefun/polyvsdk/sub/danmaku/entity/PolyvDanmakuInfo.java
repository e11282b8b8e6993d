// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.sub.danmaku.entity, polyvSub 2.15.2): one
// danmaku (bullet comment) of a video.
package com.easefun.polyvsdk.sub.danmaku.entity;

import java.io.Serializable;

public class PolyvDanmakuInfo implements Serializable {
    public String vid;
    private String msg;
    private String time;
    private String fontSize;
    private String fontMode;
    private String fontColor;

    public PolyvDanmakuInfo(String vid, String msg, String time, String fontSize, String fontMode, String fontColor) {
        this.vid = vid;
        this.msg = msg;
        this.time = time;
        this.fontSize = fontSize;
        this.fontMode = fontMode;
        this.fontColor = fontColor;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }
}
