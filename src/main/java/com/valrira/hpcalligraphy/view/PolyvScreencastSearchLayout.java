/*
 * The panel starts hidden; show and hide toggle it and report to the OnSelectListener. startSearch
 * gives the helper this panel's connect listener and sets this panel as the browse listener, and
 * onBrowse fills the adapter only while searching is true. After a connect has set connectInfo,
 * play casts through the helper and shows the linked status bar. When the TV finishes, that bar
 * reads lastVideo and playPosition from here.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.screencast.PolyvScreencastHelper;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.util.MediaController;

import java.util.List;

import app.recycler.DeviceFoundListener;
import app.recycler.ScreencastConnectListener;
import app.recycler.ScreencastSearchCloseClickListener;
import app.ui.DeviceListAdapter;

/**
 * Panel that searches for TVs to cast the video to and lists them; picking one connects and plays
 * the current video there. The device list is what the screencast helper's search finds; the panel
 * that searched is told when the picked device connects.
 */
public class PolyvScreencastSearchLayout extends LinearLayout implements IBrowseListener {

    public static final String TAG = "PolyvScreencastSearch";

    /** Told when the panel is shown (type 0) or hidden (type 1). */
    public interface OnSelectListener {
        void onSelect(View view, int type);
    }

    public interface OnScreenCastVideoFinishListener {
        void onScreenCastVideoFinish(int position);
    }

    public final TextView hintView;
    public final TextView closeView;
    public final RecyclerView deviceList;
    public final DeviceListAdapter deviceAdapter;
    /**
     * Bound to this panel once, so every startSearch gives the helper the same listener.
     */
    public final ScreencastConnectListener connectListener = new ScreencastConnectListener(this);
    public PolyvScreencastHelper screencastManager;
    public PolyvScreencastStatusLayout statusLayout;
    public OnSelectListener onSelectListener;
    public OnScreenCastVideoFinishListener finishListener;
    public LelinkServiceInfo connectInfo;
    public Runnable connectRunnable;
    /**
     * Cleared by stopSearch, and so also by hide and destroy; browse results that arrive while it
     * is false are dropped.
     */
    public boolean searching;
    public boolean purchased;
    public boolean lastVideo;
    public int playPosition;

    public PolyvScreencastSearchLayout(Context context) {
        this(context, null);
    }

    public PolyvScreencastSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        closeView = new TextView(context);
        closeView.setText("关闭");
        closeView.setOnClickListener(new ScreencastSearchCloseClickListener(this));
        hintView = new TextView(context);
        deviceList = new RecyclerView(context);
        deviceList.setLayoutManager(new LinearLayoutManager(context));
        deviceAdapter = new DeviceListAdapter(deviceList, R.layout.polyv_screencast_device_item);
        deviceAdapter.setListener(new DeviceFoundListener(this));
        deviceList.setAdapter(deviceAdapter);
        addView(closeView);
        addView(hintView);
        addView(deviceList);
        // Hidden until show() or showSearch().
        setVisibility(GONE);
    }

    public static String getLogTag() {
        return TAG;
    }

    public static MediaController getMediaController(PolyvScreencastSearchLayout layout) {
        // Null until setScreencastStatusLayout has been called.
        return layout.statusLayout == null ? null : layout.statusLayout.mediaController;
    }

    public static DeviceListAdapter getDeviceAdapter(PolyvScreencastSearchLayout layout) {
        return layout.deviceAdapter;
    }

    public static PolyvScreencastHelper getScreencastManager(PolyvScreencastSearchLayout layout) {
        return layout.screencastManager;
    }

    public static Context getToastContext(PolyvScreencastSearchLayout layout) {
        // The application context outlives the view's own context.
        return layout.getContext().getApplicationContext();
    }

    public static Runnable getConnectRunnable(PolyvScreencastSearchLayout layout) {
        return layout.connectRunnable;
    }

    public static void setConnectInfo(PolyvScreencastSearchLayout layout, LelinkServiceInfo info) {
        layout.connectInfo = info;
    }

    public static void setConnectRunnable(PolyvScreencastSearchLayout layout, Runnable runnable) {
        layout.connectRunnable = runnable;
    }

    public void setScreencastHelper(PolyvScreencastHelper helper) {
        this.screencastManager = helper;
    }

    public void setScreencastStatusLayout(PolyvScreencastStatusLayout layout) {
        this.statusLayout = layout;
    }

    public void setOnVisibilityChangedListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setOnScreenCastVideoFinishListener(OnScreenCastVideoFinishListener listener) {
        this.finishListener = listener;
    }

    /** What is playing: whether it is bought, whether it is the last of the list, its position. */
    public void setPlayInfo(boolean purchased, boolean lastVideo, int position) {
        // PolyvScreencastStatusLayout.onCompletion reads lastVideo and playPosition: it asks
        // finishListener for the next video only when lastVideo is false, and passes it
        // playPosition.
        this.purchased = purchased;
        this.lastVideo = lastVideo;
        this.playPosition = position;
    }

    public void show() {
        setVisibility(VISIBLE);
        if (onSelectListener != null) {
            // Type 0 means shown; hide reports type 1.
            onSelectListener.onSelect(this, 0);
        }
    }

    public void hide(boolean notify) {
        // Stopping first means browse results that arrive after the panel is gone no longer refill
        // the list.
        stopSearch();
        setVisibility(GONE);
        // With notify false the panel hides without the type 1 callback.
        if (notify && onSelectListener != null) {
            onSelectListener.onSelect(this, 1);
        }
    }

    public void showSearch() {
        show();
        startSearch();
    }

    /** Looks for devices through the helper; this panel is told of the connect of the one picked. */
    public void startSearch() {
        // Set before browsing so that the first results are already accepted; without a helper
        // only the hint changes, and the list keeps its old devices.
        searching = true;
        hintView.setText("正在搜索可投屏设备...");
        if (screencastManager != null) {
            // Given again on each search, so the helper reports the next connect to this panel.
            screencastManager.setConnectListener(connectListener);
            screencastManager.browse(this);
        }
    }

    @Override
    public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
        // resultCode is not checked; each accepted call replaces the whole device list and updates
        // the hint.
        if (searching) {
            deviceAdapter.setDevices(list);
            refresh();
        }
    }

    public void stopSearch() {
        searching = false;
    }

    public void hideRedDot() {
        hintView.setCompoundDrawables(null, null, null, null);
    }

    public void refresh() {
        deviceAdapter.notifyDataSetChanged();
        // The hint follows the adapter's count after the change: either no device was found or a
        // device should be picked.
        hintView.setText(deviceAdapter.getItemCount() == 0 ? "未发现可投屏设备" : "请选择投屏设备");
    }

    /** Casts the video at the given path and bitrate to the connected device and shows the status bar. */
    public void play(String videoPath, int bitrate) {
        // Needs the helper, a connected device set through setConnectInfo, and a path; if any of
        // them is null, nothing is cast and no bar appears.
        if (screencastManager == null || connectInfo == null || videoPath == null) {
            return;
        }
        screencastManager.play(videoPath, bitrate);
        if (statusLayout != null) {
            // Duration starts at 0; the status bar's position updates fill in the real length.
            statusLayout.show(screencastManager, connectInfo.getName(), 0);
        }
    }

    public void destroy() {
        // Pending connect work is removed before the reference is cleared. Clearing connectInfo
        // makes later play calls do nothing until setConnectInfo sets a device again.
        removeCallbacks(connectRunnable);
        stopSearch();
        connectRunnable = null;
        connectInfo = null;
    }
}
