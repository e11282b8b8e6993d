/*
 * Runs a floating video player: on creation it inflates a small player layout, attaches the
 * full-screen button, prepare, completion and touch listeners built with this service, and adds
 * the view as an overlay window half the screen wide at 16:9 near the bottom right. onCreate
 * always runs before onStartCommand, so the player exists when each start loads the playlist id
 * from its intent. Destroying the service releases the player and removes the window.
 */
package com.valrira.hpcalligraphy.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import listener.VideoClickListener;
import listener.VideoPreparedListener;
import listener.VideoCompletionListener;
import listener.VideoTouchListener;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.application.APP;
import com.easefun.polyvsdk.ijk.IjkVideoView;

import app.image.ScreenUtil;
import util.DensityUtil;

public class SmallVideoService extends Service {
    public WindowManager windowManager;
    public View rootView;
    public IjkVideoView videoView;
    public LinearLayout bufferingView;
    public ImageView actionButton;
    public WindowManager.LayoutParams layoutParams;
    public String playlistId="";
    public int videoPosition;
    public boolean canShare;
    public float lastTouchX;
    public float lastTouchY;
    public float viewDownX;
    public float viewDownY;
    public float touchDownX;
    public float touchDownY;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Inflated with the application context and no parent, because the window manager rather
        // than a view hierarchy hosts this view.
        rootView = LayoutInflater.from(APP.getInstance()).inflate(R.layout.videoview_small,null);
        videoView = (IjkVideoView)rootView.findViewById(R.id.ijkplayer);
        bufferingView = (LinearLayout)rootView.findViewById(R.id.mediacontroller_buffering_indicator);
        actionButton = (ImageView) rootView.findViewById(R.id.media_controller_full_screen);
        actionButton.setOnClickListener(new VideoClickListener(this));
        videoView.setMediaBufferingIndicator(bufferingView);
        videoView.setVideoLayout(0);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        windowManager = (WindowManager) APP.getInstance().getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // From Android 8 apps may no longer use the system-alert type, so overlays must use the
        // application-overlay type instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // NOT_TOUCH_MODAL lets touches outside the small window reach the apps behind it, and
        // NOT_FOCUSABLE keeps key input with them as well.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With top-left gravity, x and y below are plain offsets from the screen's top-left
        // corner.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        DisplayMetrics dm=new DisplayMetrics();
        // The freshly built DisplayMetrics is discarded and the resources' own metrics are used.
        dm = getResources().getDisplayMetrics();
        // Example: a 1080 px wide screen gives width 540 and height ceil(540 / 1.7777778) = 304.
        layoutParams.width = dm.widthPixels/2;
        // 16:9 aspect ratio
        layoutParams.height = (int) Math.ceil(layoutParams.width/1.7777778F);
        // The right edge lands at x + width = screen width - 15 dp, e.g. 495 + 540 = 1035 on a
        // 1080 px screen if 15 dp is 45 px.
        layoutParams.x = layoutParams.width- DensityUtil.dpToPx(this,15);
        // The bottom edge, y + height, sits 55 dp plus the status bar height above the bottom of
        // the metrics' height.
        layoutParams.y = dm.heightPixels - layoutParams.height - DensityUtil.dpToPx(this,55)- ScreenUtil.getStatusBarHeight(this);
        windowManager.addView(rootView, layoutParams);
        rootView.setOnTouchListener(new VideoTouchListener(this));
    }

    @Override
    public void onDestroy() {
        // The view is detached only if onCreate got far enough to set both; the player is released
        // before its view leaves the window.
        if(windowManager != null && rootView != null){
            if (videoView != null) {
                videoView.release(true);
            }
            windowManager.removeView(rootView);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start with an intent replaces the playlist id and resets the position and share flag.
        // Missing extras give null, 0 and false.
        if (intent != null) {
            playlistId = intent.getStringExtra("pl_id");
            videoPosition = intent.getIntExtra("video_position",0);
            canShare = intent.getBooleanExtra("canShare",false);
            videoView.setVid(playlistId);
        }
        // Service's default result is START_STICKY, so a killed service can be restarted with a
        // null intent, which the check above skips.
        return super.onStartCommand(intent, flags, startId);
    }

}
