// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.sub.danmaku.main, polyvSub 2.15.2). The
// real manager keeps danmaku on Polyv's servers; this one keeps them per vid for the life of the
// process and answers on the main looper.
package com.easefun.polyvsdk.sub.danmaku.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easefun.polyvsdk.sub.danmaku.entity.PolyvDanmakuEntity;
import com.easefun.polyvsdk.sub.danmaku.entity.PolyvDanmakuInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class PolyvDanmakuManager {
    private static final Map<String, List<PolyvDanmakuInfo>> store = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PolyvDanmakuManager(Context context) {
    }

    /** The first limit danmaku of vid (all of them for a limit of 0 or less). */
    public void getDanmaku(final String vid, final int limit, final GetDanmakuListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(vid)) {
                    listener.fail(new IllegalArgumentException("vid is empty"));
                    return;
                }
                List<PolyvDanmakuInfo> list = new ArrayList<>();
                synchronized (store) {
                    List<PolyvDanmakuInfo> saved = store.get(vid);
                    if (saved != null) {
                        list.addAll(limit > 0 && saved.size() > limit ? saved.subList(0, limit) : saved);
                    }
                }
                PolyvDanmakuEntity entity = new PolyvDanmakuEntity();
                entity.setAllDanmaku(list);
                listener.success(new BaseDanmakuParser() {
                }, entity);
            }
        });
    }

    /** Saves a danmaku of vid said at time ("HH:mm:ss") in the given size, mode and colour ("0xRRGGBB"). */
    public void sendDanmaku(final String vid, final String msg, final String time, final String fontSize,
                            final String fontMode, final String fontColor, final SendDanmakuListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(msg)) {
                    listener.fail(new IllegalArgumentException("vid or msg is empty"));
                    return;
                }
                synchronized (store) {
                    List<PolyvDanmakuInfo> saved = store.get(vid);
                    if (saved == null) {
                        saved = new ArrayList<>();
                        store.put(vid, saved);
                    }
                    saved.add(new PolyvDanmakuInfo(vid, msg, time, fontSize, fontMode, fontColor));
                }
                listener.success(msg);
            }
        });
    }

    public interface GetDanmakuListener {
        void fail(Throwable e);

        void success(BaseDanmakuParser parser, PolyvDanmakuEntity entity);
    }

    public interface SendDanmakuListener {
        void fail(Throwable e);

        void success(String entity);
    }
}
