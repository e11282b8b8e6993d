// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk.video, polyvPlayer 2.15.2). The real view
// plays Polyv's streams through native ijkplayer; this one draws nothing and "plays" a vid by
// advancing the position over the video's duration (as PolyvVideoVO loads it from the API stand-in
// server; a vid it cannot load does not play) on the main looper, telling the prepared, info
// (701/702 buffering), completion and preload listeners as a player would. A vid whose file PolyvDownloader has written plays locally. With auto-continue on,
// a vid resumes where it was left earlier in the process. Touches become the gesture callbacks.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.Video;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PolyvVideoView extends PolyvVideoViewListenerEvent implements IPolyvVideoView {
    static final long PREPARE_MS = 300;
    static final long BUFFER_MS = 200;
    static final long TICK_MS = 100;

    static final int IDLE = 0, PREPARING = 1, PREPARED = 2, PLAYING = 3, PAUSED = 4, COMPLETED = 5;

    /** Where each vid was left, for auto-continue. */
    private static final Map<String, Integer> savedPositions = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IMediaPlayer player = new Player();
    private int state = IDLE;
    private String vid;
    /** The information loaded for vid, and the video once it is prepared. */
    private Video loaded, video;
    private int bitRate;
    private boolean localPlay;
    private double position;
    private int pendingSeek = -1;
    private long lastTick;
    /** What start()/pause() asked for before playback began: 0 nothing, 1 play, 2 stay paused. */
    private int target;
    private boolean preloadPending;
    private boolean buffering;
    private float speed = 1f;
    private boolean soundOpen = true;
    private boolean autoContinue;
    private boolean openPreload;
    private boolean needGesture;
    private View bufferingIndicator;
    /** Counts the vids left, so a load that ends after its vid was left is dropped. */
    private int opens;

    private final Runnable prepare = new Runnable() {
        @Override
        public void run() {
            onPrepared();
        }
    };
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            advance();
            if (state == PLAYING) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };
    private final Runnable bufferEnd = new Runnable() {
        @Override
        public void run() {
            buffering = false;
            lastTick = SystemClock.uptimeMillis();
            showIndicator(false);
            info(IMediaPlayer.MEDIA_INFO_BUFFERING_END);
        }
    };

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVid(String vid) {
        setVid(vid, PolyvBitRate.ziDong.getNum());
    }

    /** Plays vid at a bit rate; its downloaded file is played when there is one. */
    public void setVid(String vid, int bitRate) {
        open(vid, bitRate, false);
    }

    /** With mustFromLocal only a downloaded file of vid is played; without one nothing plays. */
    public void setVid(String vid, boolean mustFromLocal) {
        open(vid, PolyvBitRate.ziDong.getNum(), mustFromLocal);
    }

    private void open(String vid, int bitRate, boolean mustFromLocal) {
        stop();
        this.vid = vid;
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        int local = localBitRate(vid, bitRate);
        if (mustFromLocal && local < 0) {
            return;
        }
        localPlay = local >= 0;
        this.bitRate = localPlay ? local : bitRate;
        speed = 1f;
        state = PREPARING;
        showIndicator(true);
        final int opened = opens;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Video info = Video.fetch(vid);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (opened != opens) {
                            return;
                        }
                        loaded = info;
                        if (info == null) {
                            state = IDLE;
                            showIndicator(false);
                        } else {
                            handler.postDelayed(prepare, PREPARE_MS);
                        }
                    }
                });
            }
        }).start();
    }

    /** The bit rate of vid's downloaded file (any level, highest first, for automatic), or -1. */
    private static int localBitRate(String vid, int bitRate) {
        int from = bitRate > 0 ? bitRate : PolyvBitRate.chaoQing.getNum();
        int to = bitRate > 0 ? bitRate : PolyvBitRate.liuChang.getNum();
        for (int b = from; b >= to; b--) {
            File file = PolyvDownloader.getVideoFile(vid, b);
            if (file != null && file.isFile()) {
                return b;
            }
        }
        return -1;
    }

    private void onPrepared() {
        video = loaded;
        Integer saved = savedPositions.get(vid);
        if (pendingSeek >= 0) {
            position = Math.min(pendingSeek, getDuration());
        } else if (autoContinue && saved != null && saved < getDuration()) {
            position = saved;
        } else {
            position = 0;
        }
        pendingSeek = -1;
        state = PREPARED;
        showIndicator(false);
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(player);
        }
        if (onPreparedListener2 != null) {
            onPreparedListener2.onPrepared();
        }
        if (state != PREPARED) {
            return;
        }
        if (target == 0 && openPreload) {
            preloadPending = true;
        } else if (target != 2) {
            if (openPreload && onPreloadPlayListener != null) {
                onPreloadPlayListener.onPlay();
            }
            play();
        }
    }

    public void start() {
        switch (state) {
            case PREPARING:
                target = 1;
                break;
            case PREPARED:
                if (preloadPending) {
                    preloadPending = false;
                    if (onPreloadPlayListener != null) {
                        onPreloadPlayListener.onPlay();
                    }
                }
                play();
                break;
            case COMPLETED:
                if (position >= getDuration()) {
                    position = 0;
                }
                play();
                break;
            case PAUSED:
                play();
                break;
            default:
                break;
        }
    }

    private void play() {
        state = PLAYING;
        lastTick = SystemClock.uptimeMillis();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (state == PLAYING && !buffering) {
            position += (now - lastTick) * speed;
        }
        lastTick = now;
        if (state == PLAYING && position >= getDuration()) {
            position = getDuration();
            state = COMPLETED;
            handler.removeCallbacks(tick);
            savedPositions.remove(vid);
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(player);
            }
            if (onCompletionListener2 != null) {
                onCompletionListener2.onCompletion();
            }
        }
    }

    public void pause() {
        if (state == PREPARING || state == PREPARED) {
            target = 2;
        } else if (state == PLAYING) {
            advance();
            if (state == PLAYING) {
                state = PAUSED;
                handler.removeCallbacks(tick);
            }
        }
    }

    public void seekTo(int msec) {
        seekTo((long) msec);
    }

    public void seekTo(long msec) {
        if (state == IDLE || state == PREPARING) {
            pendingSeek = (int) Math.max(0, msec);
            return;
        }
        if (state == PLAYING) {
            advance();
        }
        position = Math.max(0, Math.min(msec, getDuration()));
        if (state == PLAYING) {
            buffer();
        }
    }

    /** A short stall as after a seek or a bit rate switch: info 701, then 702 BUFFER_MS later. */
    private void buffer() {
        if (!buffering) {
            buffering = true;
            showIndicator(true);
            info(IMediaPlayer.MEDIA_INFO_BUFFERING_START);
        }
        handler.removeCallbacks(bufferEnd);
        handler.postDelayed(bufferEnd, BUFFER_MS);
    }

    private void info(int what) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(player, what, 0);
        }
        if (onInfoListener2 != null) {
            onInfoListener2.onInfo(what, 0);
        }
    }

    private void showIndicator(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public boolean isPauseState() {
        return state == PAUSED;
    }

    public boolean isCompletedState() {
        return state == COMPLETED;
    }

    public int getCurrentPosition() {
        return (int) position;
    }

    /** Length in ms of the loaded video, 0 before one is prepared. */
    public int getDuration() {
        return video == null ? 0 : (int) video.getDuration2Millisecond();
    }

    public int getBufferPercentage() {
        return video == null ? 0 : 100;
    }

    public Video getVideo() {
        return video;
    }

    public int getBitRate() {
        return bitRate;
    }

    /** Switches the playing video to another level, keeping the position. */
    public boolean changeBitRate(int bitRate) {
        if (video == null || bitRate < PolyvBitRate.ziDong.getNum() || bitRate > video.getDfNum()) {
            return false;
        }
        int local = localBitRate(vid, bitRate);
        localPlay = local >= 0;
        this.bitRate = localPlay ? local : bitRate;
        if (state == PLAYING) {
            advance();
            buffer();
        }
        return true;
    }

    public boolean isLocalPlay() {
        return localPlay;
    }

    /**
     * Where the current vid plays from at a bit rate: its downloaded file, else its online stream
     * ("polyv:VID?bitrate=N", which a cast receiver plays); null with no vid.
     */
    public String getPlayPathWithBitRate(int bitRate) {
        File file = TextUtils.isEmpty(vid) ? null : PolyvDownloader.getVideoFile(vid, bitRate);
        if (file != null && file.isFile()) {
            return file.getAbsolutePath();
        }
        return TextUtils.isEmpty(vid) ? null : "polyv:" + vid + "?bitrate=" + bitRate;
    }

    /** Playback speed of the current video; a new video starts at 1. */
    public void setSpeed(float speed) {
        if (state == PLAYING) {
            advance();
        }
        this.speed = speed;
    }

    public void stopPlayback() {
        stop();
    }

    public void release() {
        stop();
    }

    public void release(boolean isRemoveAllView) {
        stop();
    }

    /** Leaves the current vid, remembering where it was, and goes back to idle. */
    private void stop() {
        if (state == PLAYING) {
            advance();
        }
        if (video != null && state != COMPLETED && position > 0) {
            savedPositions.put(vid, (int) position);
        }
        opens++;
        handler.removeCallbacks(prepare);
        handler.removeCallbacks(tick);
        handler.removeCallbacks(bufferEnd);
        state = IDLE;
        video = null;
        position = 0;
        pendingSeek = -1;
        target = 0;
        preloadPending = false;
        buffering = false;
        localPlay = false;
        showIndicator(false);
    }

    public void setAutoContinue(boolean autoContinue) {
        this.autoContinue = autoContinue;
    }

    /** With preload on, a prepared video waits for start(), which then tells the preload listener. */
    public void setOpenPreload(boolean openPreload) {
        this.openPreload = openPreload;
    }

    /** As setOpenPreload(boolean); how many seconds are fetched ahead changes nothing here. */
    public void setOpenPreload(boolean openPreload, int preloadSeconds) {
        setOpenPreload(openPreload);
    }

    /** Nothing is drawn, so the picture's layout mode changes nothing here. */
    public void setVideoLayout(int layout) {
    }

    public void setMediaController(PolyvBaseMediaController controller) {
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
        }
    }

    public void setMediaBufferingIndicator(View view) {
        bufferingIndicator = view;
        showIndicator(state == PREPARING || buffering);
    }

    public boolean isOpenSound() {
        return soundOpen;
    }

    public void openSound() {
        soundOpen = true;
    }

    public void closeSound() {
        soundOpen = false;
    }

    /** The music stream volume, 0..100. */
    public int getVolume() {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max <= 0 ? 0 : am.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    public void setVolume(int volume) {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int percent = Math.max(0, Math.min(100, volume));
        am.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(percent * max / 100f), 0);
    }

    /** The window's brightness, 0..100; the system setting while the window has none of its own. */
    public int getBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness >= 0) {
            return Math.round(brightness * 100);
        }
        int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        return system * 100 / 255;
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(100, brightness)) / 100f;
        activity.getWindow().setAttributes(lp);
    }

    /** The brightness of the activity showing this view; 0 when the view is in none. */
    public int getBrightness() {
        Activity activity = activity();
        return activity == null ? 0 : getBrightness(activity);
    }

    /** Sets the brightness of the activity showing this view; false when it is in none. */
    public boolean setBrightness(int brightness) {
        Activity activity = activity();
        if (activity == null) {
            return false;
        }
        setBrightness(activity, brightness);
        return true;
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public void setNeedGestureDetector(boolean need) {
        needGesture = need;
    }

    // Touch handling: a tap is a click; a drag, once past the touch slop, is a swipe (horizontal)
    // or an up/down on the left or right half (vertical), told once per slop of movement.
    private static final int NONE = 0, HORIZONTAL = 1, VERTICAL = 2;
    private int gesture;
    private boolean gestureStarted;
    private float downX, lastX, lastY;
    private Runnable lastGestureEnd;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!needGesture) {
            return super.onTouchEvent(ev);
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                lastY = ev.getY();
                gesture = NONE;
                gestureStarted = false;
                lastGestureEnd = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - lastX;
                float dy = ev.getY() - lastY;
                if (gesture == NONE && Math.max(Math.abs(dx), Math.abs(dy)) > slop) {
                    gesture = Math.abs(dx) > Math.abs(dy) ? HORIZONTAL : VERTICAL;
                }
                if (gesture == HORIZONTAL && Math.abs(dx) > slop) {
                    swipe(dx < 0, !gestureStarted, false);
                    lastX = ev.getX();
                    lastY = ev.getY();
                } else if (gesture == VERTICAL && Math.abs(dy) > slop) {
                    vertical(downX < getWidth() / 2f, dy < 0, !gestureStarted, false);
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gesture == NONE) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && onGestureClickListener != null) {
                        onGestureClickListener.callback(true, true);
                    }
                } else if (lastGestureEnd != null) {
                    lastGestureEnd.run();
                }
                gesture = NONE;
                return true;
            default:
                return true;
        }
    }

    private void swipe(final boolean left, boolean start, boolean end) {
        gestureStarted = true;
        if (left && onGestureSwipeLeftListener != null) {
            onGestureSwipeLeftListener.callback(start, 1, end);
        } else if (!left && onGestureSwipeRightListener != null) {
            onGestureSwipeRightListener.callback(start, 1, end);
        }
        lastGestureEnd = new Runnable() {
            @Override
            public void run() {
                swipe(left, false, true);
            }
        };
    }

    private void vertical(final boolean leftSide, final boolean up, boolean start, boolean end) {
        gestureStarted = true;
        if (leftSide && up && onGestureLeftUpListener != null) {
            onGestureLeftUpListener.callback(start, end);
        } else if (leftSide && !up && onGestureLeftDownListener != null) {
            onGestureLeftDownListener.callback(start, end);
        } else if (!leftSide && up && onGestureRightUpListener != null) {
            onGestureRightUpListener.callback(start, end);
        } else if (!leftSide && !up && onGestureRightDownListener != null) {
            onGestureRightDownListener.callback(start, end);
        }
        lastGestureEnd = new Runnable() {
            @Override
            public void run() {
                vertical(leftSide, up, false, true);
            }
        };
    }

    /** The player as ijkplayer's listeners see it. */
    private class Player implements IMediaPlayer {
        @Override
        public long getCurrentPosition() {
            return PolyvVideoView.this.getCurrentPosition();
        }

        @Override
        public long getDuration() {
            return PolyvVideoView.this.getDuration();
        }

        @Override
        public boolean isPlaying() {
            return PolyvVideoView.this.isPlaying();
        }
    }
}
