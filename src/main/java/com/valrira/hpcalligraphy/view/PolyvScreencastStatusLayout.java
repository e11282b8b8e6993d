package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.easefun.polyvsdk.screencast.PolyvScreencastHelper;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.valrira.hpcalligraphy.util.MediaController;

import app.recycler.ProgressSeekListener;
import app.util.TimeFormatter;

/**
 * Bar shown over the player while a video is cast to a TV: the device's playing time and a seek bar
 * that seeks on the TV, from the play states the TV reports. When the TV finishes a video that is
 * not the list's last, the search panel's finish listener moves on to the next one.
 */
public class PolyvScreencastStatusLayout extends LinearLayout implements ILelinkPlayerListener {

    /** Told when the cast bar switches between the landscape and portrait search layouts. */
    public interface LandChangeListener {
        default void onLandChange() {
        }

        default void onPortraitChange() {
        }
    }

    public final TextView statusView;
    public final TextView currentTimeView;
    public final SeekBar seekBar;
    /** Length of the cast video in seconds. */
    public int duration;
    public LandChangeListener landChangeListener;
    public PolyvScreencastSearchLayout searchLayout;
    public PolyvScreencastSearchLayout landSearchLayout;
    public PolyvVideoView videoView;
    public MediaController mediaController;
    public PolyvScreencastHelper screencastPlayer;

    public PolyvScreencastStatusLayout(Context context) {
        this(context, null);
    }

    public PolyvScreencastStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        statusView = new TextView(context);
        currentTimeView = new TextView(context);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        addView(statusView);
        addView(currentTimeView);
        addView(seekBar);
        setVisibility(GONE);
    }

    public static int getDuration(PolyvScreencastStatusLayout layout) {
        return layout.duration;
    }

    public static TextView getCurrentTimeView(PolyvScreencastStatusLayout layout) {
        return layout.currentTimeView;
    }

    public static PolyvScreencastHelper getScreencastPlayer(PolyvScreencastStatusLayout layout) {
        return layout.screencastPlayer;
    }

    public void setOnLandChangeListener(LandChangeListener listener) {
        this.landChangeListener = listener;
    }

    public void setScreencastSearchLayout(PolyvScreencastSearchLayout layout) {
        this.searchLayout = layout;
    }

    public void setLandScreencastSearchLayout(PolyvScreencastSearchLayout layout) {
        this.landSearchLayout = layout;
    }

    public void setVideoView(PolyvVideoView videoView) {
        this.videoView = videoView;
    }

    public void setMediaController(MediaController mediaController) {
        this.mediaController = mediaController;
    }

    /** Shows the bar for a cast of the given device name and length (seconds) through the helper. */
    public void show(PolyvScreencastHelper player, String deviceName, int duration) {
        this.screencastPlayer = player;
        this.duration = duration;
        player.setPlayerListener(this);
        statusView.setText("正在投屏: " + deviceName);
        setVisibility(VISIBLE);
    }

    /** Hides the bar; with stopCast the cast ends (the TV stops and is disconnected). */
    public void hide(boolean stopCast) {
        setVisibility(GONE);
        if (stopCast && screencastPlayer != null) {
            PolyvScreencastHelper player = screencastPlayer;
            screencastPlayer = null;
            duration = 0;
            player.stop();
        }
    }

    @Override
    public void onStart() {
        currentTimeView.setText(TimeFormatter.formatDuration(0));
    }

    @Override
    public void onPositionUpdate(long duration, long position) {
        this.duration = (int) duration;
        currentTimeView.setText(TimeFormatter.formatDuration(position * 1000));
        seekBar.setProgress(duration == 0 ? 0 : (int) (position * seekBar.getMax() / duration));
    }

    @Override
    public void onCompletion() {
        hide(true);
        if (searchLayout != null && searchLayout.finishListener != null && !searchLayout.lastVideo) {
            searchLayout.finishListener.onScreenCastVideoFinish(searchLayout.playPosition);
        }
    }

    @Override
    public void onStop() {
        hide(true);
    }
}
