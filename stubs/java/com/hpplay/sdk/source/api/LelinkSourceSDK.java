// Stand-in for the HPPlay/Lebo cast SDK (com.hpplay.sdk.source, not served by any registry): the
// sender's side of casting, with one TV on the network, "客厅电视". A search finds it; connecting to
// it reports connected; a media URL pushed to it plays there: the TV reports started, its position
// each second as time passes and completion at the media's end, or stopped when the sender stops
// it, and disconnected when the sender disconnects. Reports come on the main looper; what the TV
// shows is printed to standard output.
package com.hpplay.sdk.source.api;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LelinkSourceSDK {
    public static final LelinkServiceInfo TV = new LelinkServiceInfo("客厅电视", "tv-living-room");
    private static LelinkSourceSDK instance;

    public final List<LelinkServiceInfo> connected = new ArrayList<>();
    public IConnectListener connectListener;
    public ILelinkPlayerListener playerListener;
    /** What the TV plays, its length and position in seconds; url is null while it plays nothing. */
    public String url;
    public int duration;
    public int position;
    /** Counts the media pushed, so that the seconds of an earlier one stop counting. */
    public int played;

    static void post(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    /** One second of the media numbered media passes on the TV. */
    void tick(final int media) {
        if (media != played || url == null) {
            return;
        }
        position = Math.min(position + 1, duration);
        if (playerListener != null) {
            playerListener.onPositionUpdate(duration, position);
        }
        if (position < duration) {
            post(new Runnable() {
                @Override
                public void run() {
                    tick(media);
                }
            }, 1000);
            return;
        }
        System.out.println(TV.getName() + ": finished " + url);
        url = null;
        if (playerListener != null) {
            playerListener.onCompletion();
        }
    }

    public static synchronized LelinkSourceSDK getInstance() {
        if (instance == null) {
            instance = new LelinkSourceSDK();
        }
        return instance;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setPlayerListener(ILelinkPlayerListener listener) {
        playerListener = listener;
    }

    public void startBrowse(final IBrowseListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onBrowse(IBrowseListener.BROWSE_SUCCESS, Collections.singletonList(TV));
            }
        }, 0);
    }

    public void connect(final LelinkServiceInfo info) {
        if (info == null || !TV.getUid().equals(info.getUid()) || connected.contains(TV)) {
            return;
        }
        connected.add(TV);
        post(new Runnable() {
            @Override
            public void run() {
                if (connectListener != null) {
                    connectListener.onConnect(TV, 0);
                }
            }
        }, 0);
    }

    public void disConnect(LelinkServiceInfo info) {
        if (info == null || !connected.remove(info)) {
            return;
        }
        stopPlay();
        post(new Runnable() {
            @Override
            public void run() {
                if (connectListener != null) {
                    connectListener.onDisconnect(TV, 0, 0);
                }
            }
        }, 0);
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>(connected);
    }

    /** The connected TV plays the media at url from its start; it lasts durationSeconds. */
    public void startPlayMedia(String url, int durationSeconds) {
        if (connected.isEmpty() || url == null) {
            return;
        }
        final int media = ++played;
        this.url = url;
        duration = durationSeconds;
        position = 0;
        System.out.println(TV.getName() + ": plays " + url);
        if (playerListener != null) {
            playerListener.onStart();
        }
        post(new Runnable() {
            @Override
            public void run() {
                tick(media);
            }
        }, 1000);
    }

    public void seekTo(int seconds) {
        if (url != null) {
            position = Math.max(0, Math.min(seconds, duration));
        }
    }

    public void stopPlay() {
        if (url == null) {
            return;
        }
        played++;
        System.out.println(TV.getName() + ": stopped " + url);
        url = null;
        if (playerListener != null) {
            playerListener.onStop();
        }
    }
}
