/*
 * Playback sync runs through the handler: bindVideo clears its queue and sends message 12, resume
 * sends message 13, and pause and stop remove them. The static helpers give the handler and the
 * load and send listeners, each built with this fragment, access to its callback, handler,
 * position and video view. Many public methods are aliases that only forward to bindVideo, show,
 * pause, resume or refreshProgress, so player events of several names reach the same logic.
 */
package app.listener;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.easefun.polyvsdk.sub.danmaku.main.PolyvDanmakuManager;
import com.easefun.polyvsdk.video.PolyvVideoView;

import java.util.Locale;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Danmaku (bullet comment) layer of a player. It is bound to one video (vid and video view),
 * loads that video's danmaku through the Polyv danmaku manager, follows the play position while
 * the video plays, and sends the user's own danmaku. Shown, paused and position are plain state
 * that the players' listeners switch.
 */
public class DanmuFragment extends Fragment {

    /** Receives the loaded danmaku list and the play position while it moves. */
    public interface Callback {
        void onDanmakuLoaded(BaseDanmakuParser parser, long position);

        void onProgress(long position);
    }

    public String vid;
    public PolyvVideoView videoView;
    public PolyvDanmakuManager danmakuManager;
    public Callback callback;
    /**
     * Built with this fragment at construction, so messages can be sent before any video is bound.
     */
    public Handler handler = new PlaybackHandler(this);
    public boolean shown = true;
    public boolean paused = false;
    /**
     * Last play position in milliseconds as read from the video view; bindVideo resets it to 0.
     */
    public long position;

    public DanmuFragment() {
    }

    public static Callback getCallback(DanmuFragment f) {
        return f.callback;
    }

    public static Handler getHandler(DanmuFragment f) {
        return f.handler;
    }

    public static long getPosition(DanmuFragment f) {
        return f.position;
    }

    public static PolyvVideoView getVideoView(DanmuFragment f) {
        return f.videoView;
    }

    /**
     * A playing video still counts as not playing while the layer is paused, and an unbound layer
     * is never playing.
     */
    public static boolean isPlaying(DanmuFragment f) {
        return f.videoView != null && f.videoView.isPlaying() && !f.paused;
    }

    /**
     * Returns early until both vid and video view are bound; the manager is created once from the
     * video view's context and then reused for later loads and sends.
     */
    public static void loadDanmaku(DanmuFragment f) {
        if (f.vid == null || f.videoView == null) {
            return;
        }
        if (f.danmakuManager == null) {
            f.danmakuManager = new PolyvDanmakuManager(f.videoView.getContext());
        }
        f.danmakuManager.getDanmaku(f.vid, 0, new DanmakuLoadListener(f));
    }

    public static void showToast(DanmuFragment f, String msg) {
        // Prefers the video view's context; if neither it nor the fragment's context exists, no
        // toast is shown.
        Context context = f.videoView != null ? f.videoView.getContext() : f.getContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Binds the layer to a video and loads its danmaku. */
    public void bindVideo(String vid, PolyvVideoView videoView) {
        this.vid = vid;
        this.videoView = videoView;
        this.position = 0;
        this.paused = false;
        // Pending messages from an earlier binding are removed before message 12 is sent, so only
        // the new binding's message stays queued.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(12);
    }

    public void setVideo(String vid, PolyvVideoView videoView) {
        bindVideo(vid, videoView);
    }

    public void loadDanmu(String vid, PolyvVideoView videoView) {
        bindVideo(vid, videoView);
    }

    /** Takes the play position from the video and tells the callback. */
    public void refreshProgress() {
        if (videoView == null) {
            return;
        }
        position = videoView.getCurrentPosition();
        if (callback != null) {
            callback.onProgress(position);
        }
    }

    public void show() {
        shown = true;
    }

    public void showDanmu() {
        show();
    }

    public void hideDanmu() {
        shown = false;
    }

    public void pause() {
        paused = true;
        // Only message 13 is removed; a queued message 12 still runs.
        handler.removeMessages(13);
    }

    public void pause(boolean fromUser) {
        // The fromUser flag is ignored by every overload here.
        pause();
    }

    public void pauseDanmu() {
        pause();
    }

    public void pauseDanmu(boolean fromUser) {
        pause();
    }

    public void resume() {
        paused = false;
        // Position is refreshed first so the callback hears the current time; removing message 13
        // before sending it keeps repeated resumes from queuing copies.
        refreshProgress();
        handler.removeMessages(13);
        handler.sendEmptyMessage(13);
    }

    public void resume(boolean fromUser) {
        resume();
    }

    public void resumeDanmu() {
        resume();
    }

    public void resumeDanmu(boolean fromUser) {
        resume();
    }

    public void startDanmu() {
        resume();
    }

    public void onPlayStart() {
        resume();
    }

    public void onPreloadPlay() {
        resume();
    }

    public void onVideoStart() {
        resume();
    }

    public void onBufferingStart(boolean fromUser) {
        pause();
    }

    public void onBufferingEnd(boolean fromUser) {
        resume();
    }

    /** After a seek the layer jumps to the video's new position. */
    public void seekDanmu() {
        refreshProgress();
    }

    public void onVideoSeek() {
        seekDanmu();
    }

    public void syncWithVideo() {
        seekDanmu();
    }

    /** Sends the user's danmaku at the video's current position. */
    public void send(PolyvVideoView videoView, String message, String fontMode, String fontSize, int color) {
        // Needs a vid from bindVideo, but takes the video view as an argument, which may differ
        // from the bound one.
        if (videoView == null || vid == null) {
            return;
        }
        if (danmakuManager == null) {
            danmakuManager = new PolyvDanmakuManager(videoView.getContext());
        }
        // Time is truncated to whole seconds: 3725400 ms gives 3725 s and the text 01:02:05.
        int seconds = videoView.getCurrentPosition() / 1000;
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        // Alpha is dropped: 0xFFFF0000 becomes 0x00FF0000, written as 0xFF0000.
        String colorText = String.format(Locale.US, "0x%06X", 0xFFFFFF & color);
        danmakuManager.sendDanmaku(vid, message, time, fontSize, fontMode, colorText, new DanmakuSendListener(this));
    }

    public void stop() {
        paused = true;
        // Unlike pause, every queued message is removed, message 12 included.
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        // With vid and view cleared, loadDanmaku and send return early until the next bind; the
        // callback and manager are kept.
        vid = null;
        videoView = null;
    }

    public void destroy() {
        release();
    }
}
