// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.vo, polyvPlayer 2.15.2). The real class
// loads a video's information from Polyv's servers; here it is asked of the API stand-in server
// (polyv/video at the api.base.url setting), which answers the length and the number of bit rate
// levels it holds for the vid; an unknown vid loads as null, as a failed load does. A level's file
// holds BYTES_PER_SECOND bytes per second per level, so the stand-in downloader writes exactly
// getFileSize(level) bytes.
package com.easefun.polyvsdk.vo;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.Video;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public class PolyvVideoVO {
    /** File bytes per second of video for level 1; level n holds n times as many. */
    public static final int BYTES_PER_SECOND = 1024;

    private final String vid;
    private final long durationMs;
    private final int dfNum;

    protected PolyvVideoVO(String vid, long durationMs, int dfNum) {
        this.vid = vid;
        this.durationMs = durationMs;
        this.dfNum = dfNum;
    }

    /** Hands the information of vid to the listener on the main thread; null when it fails to load. */
    public static void loadVideo(final String vid, final Video.OnVideoLoaded listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Video video = fetch(vid);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onloaded(video);
                        }
                    }
                });
            }
        }).start();
    }

    /** Asks the server for vid's information and waits for it; null for an empty or unknown vid or a failed request. */
    public static Video fetch(String vid) {
        if (TextUtils.isEmpty(vid)) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("api.base.url")
                    + "polyv/video?vid=" + URLEncoder.encode(vid, "UTF-8")).openConnection();
            try (InputStream in = connection.getInputStream()) {
                JSONObject answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                JSONObject data = answer.optJSONObject("data");
                if (answer.getInt("code") != 0 || data == null) {
                    return null;
                }
                return new Video(vid, data.getLong("duration") * 1000, data.getInt("df_num"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public String getVid() {
        return vid;
    }

    public int getDfNum() {
        return dfNum;
    }

    /** The length in seconds, as the download lists parse it. */
    public String getDuration() {
        return String.valueOf(getDuration2Millisecond() / 1000);
    }

    public long getDuration2Millisecond() {
        return durationMs;
    }

    /** Bytes of the file for a bit rate; automatic (or an unknown number) means the highest level. */
    public long getFileSize(int bitRate) {
        int level = bitRate < PolyvBitRate.liuChang.getNum() || bitRate > getDfNum() ? getDfNum() : bitRate;
        return getDuration2Millisecond() / 1000 * BYTES_PER_SECOND * level;
    }
}
