// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.vo, polyvPlayer 2.15.2). The real class
// loads a video's information from Polyv's servers; here every vid describes a video of
// DEFAULT_DURATION_MS with three bit rate levels, and a level's file holds BYTES_PER_SECOND bytes
// per second per level, so the stand-in downloader writes exactly getFileSize(level) bytes.
package com.easefun.polyvsdk.vo;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.Video;


public class PolyvVideoVO {
    /** Length of every stand-in video. */
    public static final int DEFAULT_DURATION_MS = 60 * 1000;
    /** Levels every stand-in video has: 流畅, 高清, 超清. */
    public static final int DEFAULT_DF_NUM = 3;
    /** File bytes per second of video for level 1; level n holds n times as many. */
    public static final int BYTES_PER_SECOND = 1024;

    private final String vid;

    protected PolyvVideoVO(String vid) {
        this.vid = vid;
    }

    /** Hands the information of vid to the listener on the main thread; null for an empty vid. */
    public static void loadVideo(final String vid, final Video.OnVideoLoaded listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onloaded(TextUtils.isEmpty(vid) ? null : new Video(vid));
                }
            }
        });
    }

    public String getVid() {
        return vid;
    }

    public int getDfNum() {
        return DEFAULT_DF_NUM;
    }

    /** The length in seconds, as the download lists parse it. */
    public String getDuration() {
        return String.valueOf(getDuration2Millisecond() / 1000);
    }

    public long getDuration2Millisecond() {
        return DEFAULT_DURATION_MS;
    }

    /** Bytes of the file for a bit rate; automatic (or an unknown number) means the highest level. */
    public long getFileSize(int bitRate) {
        int level = bitRate < PolyvBitRate.liuChang.getNum() || bitRate > getDfNum() ? getDfNum() : bitRate;
        return getDuration2Millisecond() / 1000 * BYTES_PER_SECOND * level;
    }
}
