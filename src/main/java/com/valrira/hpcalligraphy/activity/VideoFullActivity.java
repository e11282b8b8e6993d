/*
 * Runs a single video player screen that switches between a 16:9 portrait layout and a full-screen
 * layout. Launch extras read in initData choose the video and feature flags. Playback then starts
 * either directly or after a video-info request, and the network type decides the bitrate or
 * whether to ask before using mobile data. Gesture, click, playback and share listeners are
 * separate classes that reach this activity's public fields and methods through the static
 * accessors at the end, so those fields are mutable state shared with them. A connectivity
 * receiver, an event-bus subscription and an orientation listener are set up at startup and torn
 * down in onDestroy, and a floating-window mode hands the current video and position to a service
 * before closing the screen.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.OrientationListener;
import app.listeners.BrightnessUpListener;
import app.listeners.GestureDoubleTapListener;
import app.listeners.OpenSettingsDialogListener;
import app.listeners.SeekGestureListener;
import app.listeners.ShareClickListener;
import app.listeners.VideoFullQqShareClickListener;
import app.listeners.VideoFullWeiboShareClickListener;
import app.listeners.VideoFullCompletionListener;
import app.listeners.VideoFullBackListener;
import app.listeners.VideoFullHeaderBackListener;
import app.listeners.VideoFullBrightnessListener;
import app.listeners.VideoFullClickListener;
import app.listeners.VideoFullControlsLockClickListener;
import app.listeners.VideoFullScreencastSearchClickListener;
import app.listeners.VideoFullControllerListener;
import app.listeners.VideoFullInfoListener;
import app.listeners.VideoFullOverlayDialogListener;
import app.listeners.VideoFullPlayClickListener;
import app.listeners.VideoFullPreloadListener;
import app.listeners.VideoFullPreparedListener;
import app.listeners.VideoFullShareClickListener;
import app.listeners.VideoFullShareListener;
import app.listeners.VideoFullSwipeRightListener;
import app.listeners.VideoFullToggleListener;
import app.listeners.VideoFullVolumeGestureListener;
import app.listeners.VideoInfoCallback;
import app.listeners.VideoFullVolumeUpGestureListener;

import app.listener.DanmuFragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import config.AppConfigHelper;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.service.SmallVideoService;
import com.valrira.hpcalligraphy.util.MediaController;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.PolyvScreencastSearchLayout;
import com.valrira.hpcalligraphy.view.PolyvScreencastStatusLayout;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.screencast.PolyvScreencastHelper;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;

import app.util.NetworkUtil;
import app.util.StatusBarUtils;

import prefs.SpUtils;

import app.image.ScreenUtil;

import event.EventBus;
import event.EventMessage;
import event.EventSubscriber;

/**
 * Acts as the callback target for the media controller's share, small-window and board events, and
 * subscribes to Boolean event-bus messages.
 */
public class VideoFullActivity extends BaseActivity implements PolyvScreencastStatusLayout.LandChangeListener, MediaController.ShareListener, MediaController.SmallWindowListener, MediaController.BoardChangeListener, EventSubscriber<Boolean> {

	public String vid;
	public String plId;
	public TextView titleText;
	public TextView subtitleText;
	public ImageView backButton;
	public ImageView lockButton;
	public TextView hintText;
	public LinearLayout topLayout;
	public FrameLayout playerContainer;
	public MediaController mediaController;
	public PolyvVideoView videoView;
	public LinearLayout bufferingIndicator;
	public RelativeLayout tipLayout;
	public RelativeLayout replayLayout;
	public ImageView headerBackButton;
	/**
	 * Portrait player size, computed once in initViews from the display width; exitFullScreen
	 * sizes the video view back to these values.
	 */
	public int videoWidth;
	public int videoHeight;
	public NetworkChangeReceiver networkReceiver;
	public PolyvScreencastStatusLayout screencastStatusLayout;
	public PolyvScreencastSearchLayout screencastSearchLayout;
	public DanmuFragment danmuFragment;
	public OrientationEventListener orientationListener;
	public ImageView previousButton;
	public ImageView nextButton;

	public String videoTitle ;
	public String baseUrl = "http://mobile.example/#index?video_id=";
	public PolyvScreencastHelper screencastHelper;
	/**
	 * currentOrientation only changes through its setter or enterFullScreen, which overwrites it
	 * with savedOrientation before requesting it.
	 */
	public int currentOrientation;
	/**
	 * Written by listeners through setSavedOrientation and applied by the next enterFullScreen
	 * call.
	 */
	public int savedOrientation;
	public AlertDialog alertDialog;
	public String picUrl;
	/**
	 * True while in the full-screen layout; it decides what back does and which share panel style
	 * showSettingsWindow builds.
	 */
	public boolean fullscreen = false;
	/**
	 * Start position from the launch extras (0 when absent), exposed to listeners through
	 * getVideoPosition and setVideoPosition.
	 */
	public int videoPosition = 0;
	/**
	 * When the extras set this, playOrRestore skips playback and shows the finished-state tip
	 * instead.
	 */
	public boolean isComplete = false;
	/**
	 * Consulted only when there is no network; a local video is then still opened by plId.
	 */
	public boolean fromLocal;
	/**
	 * Two-slot timestamp buffer that the gesture listeners reach through getGestureTimestamps; no
	 * method in this class reads or writes it.
	 */
	public long[] gestureTimestamps = new long[2];
	public int lastPosition = 0;
	//判断是否显示分享按钮
	public boolean canShare = true;
	public String shareId;
	/**
	 * Stays false only when the activity starts without extras; when a bundle is present, a
	 * missing key defaults to true.
	 */
	public boolean canSelectBitrate;
	public boolean canShowDanmu = true;

	@Override
	public int getLayoutId() {
		// Hides the status bar as part of the layout lookup; onConfigurationChanged hides it again
		// after each configuration change.
		StatusBarUtils.hideStatusBar(this);
		return R.layout.activity_video_full;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PushAgent.getInstance(this).onAppStart();
		// Keeps the display awake while this window is showing, so the screen does not dim during
		// playback.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void initData() {
		//注册网络监听广播
		networkReceiver = new NetworkChangeReceiver();//创建网络广播接收器
		IntentFilter filter = new IntentFilter();//创建意图过滤器
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//添加网络变化动作
		// Because of the permission argument, only broadcasters holding that permission reach this
		// receiver; it is unregistered in onDestroy.
		registerReceiver(
				networkReceiver, filter,
				"com.valrira.hpcalligraphy.permission.videoFullActivity.CONNECTIVITY_CHANGE", null
		);
		// Stores 3 under APP_SHARE_KEY for as long as this screen lives; onDestroy removes the
		// key.
		AppConfigHelper.putInt(VideoFullActivity.this,"APP_SHARE_KEY",3);

		// Each extra has its own default, so a missing key falls back: no canShare gives true, and
		// no video_position gives 0. Without any bundle, the field initial values stay.
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				plId = bundle.getString("pl_id");
				vid = bundle.getString("vid");
				shareId = bundle.getString("shareId");
				videoTitle = bundle.getString("title");
				picUrl = bundle.getString("picUrl");
				canShare = bundle.getBoolean("canShare",true);
				canSelectBitrate = bundle.getBoolean("canSelectBitrate",true);
				videoPosition = bundle.getInt("video_position", 0);
				isComplete = bundle.getBoolean("isComplete", false);
				canShowDanmu = bundle.getBoolean("canShowDanmu",true);
				fromLocal = bundle.getBoolean("isFromLocal", false);
			}
		}

		// Relies on initViews having bound mediaController and videoView. When canShare is false,
		// no share listener is registered, so the controller has no share callback from this
		// screen.
		if(canShare) {
			mediaController.setOnShareListener(this);
		}

		//小窗功能
		mediaController.setOnSmallWindowListener(this);

		//是否显示切换码率
		mediaController.setCanSelectBitrate(canSelectBitrate);

		//设置模式与videoview绑定
		videoView.setMediaController(mediaController);

		//初始化弹幕
		danmuFragment = new DanmuFragment();
		// The fragment is created unconditionally, but it is attached to the controller only when
		// canShowDanmu is set.
		if (canShowDanmu) mediaController.setDanmuFragment(danmuFragment);

		//是否显示弹幕按钮
		mediaController.setCanShowDanmu(false);

		//预加载与自动续播
		videoView.setOpenPreload(true, 2);
		// Preloading and auto-continue are switched on before any video is set, so they already
		// apply to the first setVid call.
		videoView.setAutoContinue(true);

		// With a plId in the extras, playback can start at once; otherwise only vid is known, and
		// loadVideoInfo requests the details first.
		if (!TextUtils.isEmpty(plId)) {
			playOrRestore();
		} else {
			loadVideoInfo();
		}
	}

	@Override
	public void initViews() {
		// Subscribes to Boolean messages, which onEvent handles; onDestroy unregisters.
		EventBus.getInstance().register(this,Boolean.class);

		//竖屏横屏切换监听
		orientationListener = new OrientationListener(VideoFullActivity.this, context);
		// Enabled here and disabled in onDestroy, so orientation callbacks stop when the screen
		// goes away.
		orientationListener.enable();

		/**
		 * 横屏上面部分
		 */
		//顶部标题栏
		titleText = findViewById(R.id.media_titlebar_title);
		subtitleText = findViewById(R.id.ll_media_titlebar_subtitle);
		//顶部布局
		topLayout = findViewById(R.id.videoview_layout_top);
		//缓存
		bufferingIndicator = findViewById(R.id.videoview_ll_loading);
		//视频布局容器
		playerContainer = findViewById(R.id.videoview_fl_layout);

		/**
		 * 底部控制条
		 */
		mediaController = findViewById(R.id.media_controller);
		Point point = new Point();
		getWindowManager().getDefaultDisplay().getSize(point);
		videoWidth = point.x;
		// Derives a 16:9 height from the display width; for example, a 720-pixel-wide display
		// gives about 405.
		videoHeight = (int) Math.ceil(videoWidth / 1.77777778f);
		// Half the status-bar height is the portrait top padding; enterFullScreen sets it to 0 and
		// exitFullScreen restores it.
		mediaController.setPadding(0, ScreenUtil.getStatusBarHeight(context)/2, 0, 0);

		/**
		 * 视频播放器
		 */
		videoView = findViewById(R.id.pb_videoview);
		//设置播放器高度
		videoView.getLayoutParams().height = videoHeight;
		// Lets the player show and hide the loading view itself while it buffers.
		videoView.setMediaBufferingIndicator(bufferingIndicator);

		//触摸监听
		videoView.setNeedGestureDetector(true);
		videoView.setVideoLayout(0);

		//提示布局
		tipLayout = findViewById(R.id.videoview_layout_tip);

		/**
		 * 横屏控制条
		 */
		backButton = findViewById(R.id.media_iv_back_btn);
		lockButton = findViewById(R.id.videoview_lock_iv);
		hintText = findViewById(R.id.videoview_fullscreen_hint);
		replayLayout = findViewById(R.id.replay_layout);
		headerBackButton = findViewById(R.id.iv_title_back);
		((RelativeLayout.LayoutParams)headerBackButton.getLayoutParams()).topMargin = ScreenUtil.getStatusBarHeight(context);

		// These two buttons are looked up inside the controller's own views, not the activity
		// layout.
		previousButton = mediaController.findViewById(R.id.media_iv_preview_play);
		nextButton = mediaController.findViewById(R.id.media_iv_next_play);


		/**
		 * 投屏相关代码
		 */
		screencastSearchLayout = (PolyvScreencastSearchLayout) findViewById(R.id.screencastSearchLayout);
		screencastStatusLayout = (PolyvScreencastStatusLayout) findViewById(R.id.screencastStatusLayout);
		screencastStatusLayout.setPadding(0,ScreenUtil.getStatusBarHeight(context)/2,0,0);
		screencastStatusLayout.setOnLandChangeListener(this);
		// The same search layout fills both the portrait and the landscape slots of the status
		// layout.
		screencastStatusLayout.setScreencastSearchLayout(screencastSearchLayout);
		screencastStatusLayout.setLandScreencastSearchLayout(screencastSearchLayout);
		screencastStatusLayout.setVideoView(videoView);
		screencastStatusLayout.setMediaController(mediaController);

		// The helper is obtained with a null argument and released in onDestroy.
		screencastHelper = PolyvScreencastHelper.getInstance(null);
		screencastSearchLayout.setScreencastHelper(screencastHelper);
		screencastSearchLayout.setScreencastStatusLayout(screencastStatusLayout);
	}

	/**
	 * 控制条和提示隐藏和显示的方法
	 */
	public final void applyControlsVisibility() {
		// The lock button and hint follow canShare: they are shown when sharing is allowed and
		// hidden otherwise. The tip layout becomes visible in either case, which is how a finished
		// video's state is shown.
		if (canShare) {
			if (lockButton.getVisibility() == View.GONE) {
				lockButton.setVisibility(View.VISIBLE);
			}
			if (hintText.getVisibility() == View.GONE) {
				hintText.setVisibility(View.VISIBLE);
			}
		}else{
			lockButton.setVisibility(View.GONE);
			hintText.setVisibility(View.GONE);
		}
		tipLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only a press (not a move or release) made while the cast search panel is open is
		// checked; presses on or to the right of the panel go through normal dispatch.
		if (ev.getAction() == MotionEvent.ACTION_DOWN && screencastSearchLayout.getVisibility() == View.VISIBLE) {
			int[] location = new int[2];
			// 获取投屏视图的位置
			screencastSearchLayout.getLocationInWindow(location);
			// 按下位置在投屏视图左侧时，将投屏视图隐藏
			if (ev.getX() < location[0]) {
				screencastSearchLayout.hide(true);
				// Returning true consumes the press, so the view under the finger gets nothing
				// from it.
				return true;
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result is forwarded to the share library first, whatever the request code.
		UMShareAPI.get(VideoFullActivity.this).onActivityResult(requestCode,resultCode,data);

		// Request code 38 runs playOrRestore again, which re-reads the network type and the
		// mobile-data setting.
		if (requestCode == 38) {
            playOrRestore();
		}
		//悬浮框管理发起授权
		if (requestCode == 5002 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// The permission is checked again instead of relying on resultCode; only a granted
			// overlay permission starts the floating window.
			if (!Settings.canDrawOverlays(this)) {
				Toast.makeText(this, "权限授予失败，无法开启悬浮窗", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "权限授予成功！", Toast.LENGTH_SHORT).show();
				startSmallWindowService();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes one layer at a time: first the cast search panel, then full screen, and only
		// then the activity itself.
		if (screencastSearchLayout.getVisibility() == View.VISIBLE) {
			screencastSearchLayout.hide(true);
		} else if (fullscreen) {
			exitFullScreen();
		} else {
			super.onBackPressed();
			if (videoView != null) {
				videoView.release(true);
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		// The controller is notified before the container is resized for the new configuration.
		mediaController.exitActivity();
		//隐藏状态栏
		StatusBarUtils.hideStatusBar(this);
		//设置播放区域布局大小
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerContainer.getLayoutParams();
		// The container height is set to whatever height the video view reports at this moment.
		layoutParams.height = videoView.getHeight();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes the receiver, event-bus and orientation registrations made in initData and
		// initViews.
		unregisterReceiver(networkReceiver);
		//注销Event
		EventBus.getInstance().unregister(this);
		orientationListener.disable();

		//清除数据
		AppConfigHelper.remove(VideoFullActivity.this,"APP_SHARE_KEY");

		if (videoView != null) {
			videoView.release(true);
		}
		// The cast search layout and the shared cast helper are torn down last.
		screencastSearchLayout.destroy();
		screencastHelper.release();
	}

	@Override
	public void onPause() {
		// Each time the screen leaves the foreground, the loading view is dismissed, playback
		// pauses and bullet comments pause with it.
		dismissLoading();
		videoView.pause();
		//暂停弹幕
		if(danmuFragment != null) {
			danmuFragment.pauseDanmu();
		}
		MobclickAgent.onPageEnd("全屏播放页面");  //统计页面
		super.onPause();
	}

	@Override
	public void onResume() {
		// Playback restarts only when the player reports a paused state; a player in any other
		// state is left as it is.
		if (videoView.isPauseState()) {
			videoView.start();
			//开始弹幕
			if(danmuFragment != null){
				danmuFragment.resumeDanmu();
			}
		}
		//统计页面
		MobclickAgent.onPageStart("全屏播放页面");
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onShare() {
		// The controller's share action opens the share panel.
		showSettingsWindow();
	}

	@Override
	public void initListeners() {
		// Each listener receives this activity and works on its state through the static accessors
		// below.
		headerBackButton.setOnClickListener(new VideoFullHeaderBackListener(this));
		/**
		 * 手势监听
		 */
		videoView.setOnGestureSwipeLeftListener(new SeekGestureListener(this));
		videoView.setOnGestureSwipeRightListener(new VideoFullSwipeRightListener(this));
		videoView.setOnGestureLeftUpListener(new BrightnessUpListener(this));
		videoView.setOnGestureLeftDownListener(new VideoFullBrightnessListener(this));
		videoView.setOnGestureRightUpListener(new VideoFullVolumeUpGestureListener(this));
		videoView.setOnGestureRightDownListener(new VideoFullVolumeGestureListener(this));
		videoView.setOnGestureClickListener(new GestureDoubleTapListener(this));
		//视频监听
		videoView.setOnPreparedListener(new VideoFullPreparedListener(this));
		videoView.setOnPreloadPlayListener(new VideoFullPreloadListener(this));
		((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(new VideoFullInfoListener(this));
		((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(new VideoFullCompletionListener(this));

		/**
		 * 控制条按钮监听
		 */
		backButton.setOnClickListener(new VideoFullPlayClickListener(this));
		lockButton.setOnClickListener(new VideoFullClickListener(this));
		mediaController.setOnBoardChangeListener(new VideoFullControllerListener(this));
		replayLayout.setOnClickListener(new VideoFullControlsLockClickListener(this));
		mediaController.setonbackclickListener(new VideoFullBackListener(this));
		previousButton.setOnClickListener(new VideoFullToggleListener(this));
		nextButton.setOnClickListener(new VideoFullScreencastSearchClickListener(this));
	}

	/**
	 * Returns to the portrait layout. It restores the half-status-bar padding and full status-bar
	 * header margin first set in initViews, requests portrait, and sizes the video view back to
	 * videoWidth by videoHeight.
	 */
	public void exitFullScreen() {
		//退出全屏的方法
		//上面部底部padding
		screencastStatusLayout.setPadding(0,ScreenUtil.getStatusBarHeight(context)/2,0,0);
		mediaController.setPadding(0,ScreenUtil.getStatusBarHeight(context)/2,0,0);

		//返回按钮topmargin
		RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) headerBackButton.getLayoutParams();
		headerLayoutParams.topMargin = ScreenUtil.getStatusBarHeight(context);

		//退出全屏恢复竖屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// fullscreen is set to false here, so calling exitFullScreen while already in portrait
		// keeps the flag matching the layout. enterFullScreen flips it, so it must follow an exit.
		fullscreen = false;
		// Passes an empty title, while enterFullScreen passes videoTitle.
		mediaController.showLandscapeLayout("");
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
		layoutParams.width = videoWidth;
		// The params object is changed in place with no requestLayout call here, so the new size
		// takes effect on the next layout pass.
		layoutParams.height = videoHeight;
	}

	/**
	 * Switches to full screen: it drops the status-bar padding and margin, requests the
	 * orientation the listeners saved, and stretches the video view to fill its parent.
	 */
	public void enterFullScreen() {
		//设置上下状态栏padding
		screencastStatusLayout.setPadding(0,0,0,0);
		mediaController.setPadding(0,0,0,0);
		//返回按钮高度
		RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) headerBackButton.getLayoutParams();
		headerLayoutParams.topMargin = 0;

		//切换到保存的屏幕方向
		currentOrientation = savedOrientation;
		setRequestedOrientation(currentOrientation);
		fullscreen = !fullscreen;
		mediaController.showPortraitLayout(videoTitle);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
		layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
	}

	/**
	 * 加载视频信息
	 */
	public final void loadVideoInfo() {
		// The loading view stays up until dismissLoading runs, for example from onEvent or
		// onPause.
		showLoading("正在加载中...");
		// The request by vid is asynchronous, and VideoInfoCallback handles the response.
		apiService.getVideoInfoData(vid).enqueue(new VideoInfoCallback(this));
	}

	/**
	 * isComplete from the extras decides between starting playback and showing the finished state.
	 */
	public void playOrRestore() {
		//是否从上一次位置开始播放
		if (!isComplete) {
			checkNetworkAndPlay();
		} else {
			// Stops any playback and hides the buffering view, so only the completion tip remains.
			videoView.stopPlayback();
			bufferingIndicator.setVisibility(View.GONE);
			//显示播放完成提示
			applyControlsVisibility();
		}
	}

	public final void checkNetworkAndPlay() {
		// The network type is read once per call; after that, the receiver only adjusts the
		// bitrate of a video that is already playing.
		int networkType = NetworkUtil.getNetworkType(this);
		//流量切换
		boolean allowMobileData = SpUtils.getBoolean(context, "CARD_NET_SWITCH");

		switch (networkType) {
			case NetworkUtil.NETWORK_NONE:
				// Offline, only a local video is opened; the no-network toast appears in both
				// cases.
				if (fromLocal) {
					if (danmuFragment != null) {
						danmuFragment.bindVideo(plId, videoView);
					}
					// For the local case, the video is opened by id with the boolean overload, and
					// no bitrate is given.
					videoView.setVid(plId, true);
				}
				Toast.makeText(this, "无网络连接", Toast.LENGTH_SHORT).show();
				break;
			case NetworkUtil.NETWORK_WIFI:
				if (danmuFragment != null) {
					danmuFragment.bindVideo(plId, videoView);
				}
				// On Wi-Fi, PolyvBitRate.ziDong is used and the tip layout is hidden.
				videoView.setVid(plId, PolyvBitRate.ziDong.getNum());
				tipLayout.setVisibility(View.GONE);
                break;
			// Every other network type, mobile data included, lands here.
			default:
				//用户已允许使用流量观看
				if (allowMobileData) {
					if (danmuFragment != null) {
						danmuFragment.bindVideo(plId, videoView);
					}
					// With mobile data allowed, PolyvBitRate.liuChang is used and the user is told
					// that data is being spent.
					videoView.setVid(plId, PolyvBitRate.liuChang.getNum());
					tipLayout.setVisibility(View.GONE);
					Toast.makeText(VideoFullActivity.this,"您正在使用流量观看",Toast.LENGTH_SHORT).show();
				} else {
					// Without that permission nothing plays; the dialog's positive button is
					// handled by OpenSettingsDialogListener.
					MyDailogBuilder dailogBuilder = new MyDailogBuilder(VideoFullActivity.this);
					dailogBuilder.setTitle("提示");
					dailogBuilder.setMessage("当前无wifi，是否允许用流量播放");
					dailogBuilder.addCancelButton();
					dailogBuilder.setPositiveButton("前往设置", new OpenSettingsDialogListener(VideoFullActivity.this));
					dailogBuilder.create();
					dailogBuilder.show();
				}
		}
	}

	@Override
	public void onBoardHide() {
		// A hidden controller board switches to full screen, and a shown board returns to
		// portrait.
		enterFullScreen();
	}

	@Override
	public void onBoardShow() {
		exitFullScreen();
	}

	/*****
	 * 网络广播监听
	 */
	private class NetworkChangeReceiver extends BroadcastReceiver {
		/**
		 * Reacts to each connectivity broadcast. A connected Wi-Fi network moves a playing video
		 * to PolyvBitRate.ziDong, and connected mobile data moves it to PolyvBitRate.liuChang.
		 * With no connection, a toast is shown. A video that is not playing keeps its bitrate.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (manager != null) {
				//版本大于21
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					NetworkInfo info = manager.getActiveNetworkInfo();

					if (info != null) {
						if (info.isConnected()) {
							// A connected network that is neither Wi-Fi nor mobile changes nothing
							// and shows no toast.
							if (info.getType() == ConnectivityManager.TYPE_WIFI) {
								if (videoView != null && videoView.isPlaying()) {
									videoView.changeBitRate(PolyvBitRate.ziDong.getNum());
								}
							} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
								if (videoView != null && videoView.isPlaying()) {
									videoView.changeBitRate(PolyvBitRate.liuChang.getNum());
								}
							}
						} else {
							Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
					}
				} else {
					// On this older path, Wi-Fi wins when both networks are connected.
					NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
					NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

					if (wifiInfo != null && wifiInfo.isConnected()) {
						//判断播放器不为空
						if (videoView != null && videoView.isPlaying()) {
							//自动切换清晰度
							videoView.changeBitRate(PolyvBitRate.ziDong.getNum());
						}
					} else if (mobileInfo != null && mobileInfo.isConnected()) {
						if (videoView != null && videoView.isPlaying()) {
							//自动切换流畅清晰度
							videoView.changeBitRate(PolyvBitRate.liuChang.getNum());
						}
					} else {
						Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
					}
                }
			}
		}
	}
    /**
     * Builds a new share dialog on every call and keeps it in alertDialog for the listeners. In
     * portrait it appears as a full-width sheet at the bottom; in full screen it is an undimmed,
     * screen-high panel on the right.
     */
    public final void showSettingsWindow() {
		Window window;
		if (!fullscreen) {
			alertDialog = new AlertDialog.Builder(context, R.style.DialogStyle).create();
			window = alertDialog.getWindow();
			// show comes before setContentView because an AlertDialog installs its own content
			// when it is first shown, which would replace a layout set earlier.
			alertDialog.show();
			window.setContentView(R.layout.dialog_media_share_half);
			//设置窗口宽度为充满全屏
			Display display = getWindowManager().getDefaultDisplay();
			//获取窗口属性
			WindowManager.LayoutParams params = window.getAttributes();
			//设置窗口宽度为充满全屏
			params.width = display.getWidth();
			//将属性设置给窗体
			window.setAttributes(params);
			window.setGravity(Gravity.BOTTOM);
		} else {
			alertDialog = new AlertDialog.Builder(context, R.style.DialogStyleR).create();
			window = alertDialog.getWindow();
			alertDialog.show();
			window.setContentView(R.layout.dialog_media_share);
			//获取窗口属性
			WindowManager.LayoutParams params = window.getAttributes();
			//设置窗口高度为屏幕高度
			params.height = ScreenUtil.getScreenHeight(context);
			//设置背景不变暗
			params.dimAmount = 0f;
			//将属性设置给窗体
			window.setAttributes(params);
			window.setGravity(Gravity.RIGHT);
		}

		// Both dialog layouts must contain all five of these ids, since the views are used without
		// null checks.
		LinearLayout ll_share_comment = (LinearLayout) window.findViewById(R.id.ll_share_comment);
		LinearLayout ll_share_wechat = (LinearLayout) window.findViewById(R.id.ll_share_wechat);
		LinearLayout ll_share_qq = (LinearLayout) window.findViewById(R.id.ll_share_qq);
		LinearLayout ll_share_qq_space = (LinearLayout) window.findViewById(R.id.ll_share_qq_space);
		LinearLayout ll_share_weibo = (LinearLayout) window.findViewById(R.id.ll_share_weibo);
		// Each of the five rows gets its own listener class, bound to this activity.
		ll_share_comment.setOnClickListener(new ShareClickListener(this));
		ll_share_wechat.setOnClickListener(new VideoFullShareListener(this));
		ll_share_qq.setOnClickListener(new VideoFullQqShareClickListener(this));
		ll_share_qq_space.setOnClickListener(new VideoFullShareClickListener(this));
		ll_share_weibo.setOnClickListener(new VideoFullWeiboShareClickListener(this));
	}

	//小窗相关设置
	@Override
	public void onSmallWindowChange() {
		// From API 23 the floating window needs the overlay permission. Without it, an explanatory
		// dialog is shown instead, and onActivityResult handles request 5002 by checking the
		// permission again.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!Settings.canDrawOverlays(this)) {
				// Dialog creation is wrapped, so a failure is only printed and the screen stays as
				// it is.
				try {
					MyDailogBuilder builder = new MyDailogBuilder(context);
					builder.setTitle("温馨提示");
					builder.setMessage("浮窗权限被拒绝，请前往设置页面手动为硬笔书法入门开启浮窗权限。");
					builder.setPositiveButton("去开启", new VideoFullOverlayDialogListener(VideoFullActivity.this));
					builder.create();
					builder.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				startSmallWindowService();
			}
		} else {
			startSmallWindowService();
		}
	}

	/**
	 * Hands playback to SmallVideoService with plId, the player's current position and canShare,
	 * then closes this screen.
	 */
	public final void startSmallWindowService() {
		final Intent intent = new Intent(context, SmallVideoService.class);
		//视频播的plid，当前所在位置
		intent.putExtra("pl_id", plId);
		// The position is read before finish, because onDestroy releases the player.
		intent.putExtra("video_position", videoView.getCurrentPosition());
		intent.putExtra("canShare", canShare);
		startService(intent);

		// Finishing leaves the service to continue the video while this activity and its player go
		// away.
		finish();
	}

	@Override
	public void onEvent(EventMessage<Boolean> message) {
		// Any Boolean message dismisses the loading view; the message value is not read.
		dismissLoading();
	}

    // Static accessors the listeners call.
    public static String getBaseUrl(VideoFullActivity a) {
        // Each accessor takes the activity explicitly and reads or writes its live fields, so
        // listeners share the same objects and values this class uses.
        return a.baseUrl;
    }

    public static LinearLayout getBufferingIndicator(VideoFullActivity a) {
        return a.bufferingIndicator;
    }

    public static int getCurrentOrientation(VideoFullActivity a) {
        return a.currentOrientation;
    }

    public static DanmuFragment getDanmuFragment(VideoFullActivity a) {
        return a.danmuFragment;
    }

    public static long[] getGestureTimestamps(VideoFullActivity a) {
        return a.gestureTimestamps;
    }

    public static int getLastPosition(VideoFullActivity a) {
        return a.lastPosition;
    }

    public static MediaController getMediaController(VideoFullActivity a) {
        return a.mediaController;
    }

    public static String getPicUrl(VideoFullActivity a) {
        return a.picUrl;
    }

    public static String getPlId(VideoFullActivity a) {
        return a.plId;
    }

    public static FrameLayout getPlayerContainer(VideoFullActivity a) {
        return a.playerContainer;
    }

    public static ImageView getPreviousButton(VideoFullActivity a) {
        return a.previousButton;
    }

    public static int getSavedOrientation(VideoFullActivity a) {
        return a.savedOrientation;
    }

    public static PolyvScreencastSearchLayout getScreencastSearchLayout(VideoFullActivity a) {
        return a.screencastSearchLayout;
    }

    public static TextView getSubtitleText(VideoFullActivity a) {
        return a.subtitleText;
    }

    public static RelativeLayout getTipLayout(VideoFullActivity a) {
        return a.tipLayout;
    }

    public static TextView getTitleText(VideoFullActivity a) {
        return a.titleText;
    }

    public static LinearLayout getTopLayout(VideoFullActivity a) {
        return a.topLayout;
    }

    public static int getVideoPosition(VideoFullActivity a) {
        return a.videoPosition;
    }

    public static String getVideoTitle(VideoFullActivity a) {
        return a.videoTitle;
    }

    public static PolyvVideoView getVideoView(VideoFullActivity a) {
        return a.videoView;
    }

    /**
     * lastPosition is written only through this setter; videoPosition is written through its
     * setter or the launch extras.
     */
    public static void setLastPosition(VideoFullActivity a, int v) {
        a.lastPosition = v;
    }

    public static void setSavedOrientation(VideoFullActivity a, int v) {
        a.savedOrientation = v;
    }

    public static void setVideoPosition(VideoFullActivity a, int v) {
        a.videoPosition = v;
    }

    /**
     * The gesture and tip getters are aliases: the layouts return topLayout, the titles and labels
     * return titleText, and the values return subtitleText.
     */
    public static LinearLayout getGestureLayout(VideoFullActivity a) {
        return a.topLayout;
    }

    public static LinearLayout getGestureTipLayout(VideoFullActivity a) {
        return a.topLayout;
    }

    public static TextView getGestureTitle(VideoFullActivity a) {
        return a.titleText;
    }

    public static TextView getTipLabelText(VideoFullActivity a) {
        return a.titleText;
    }

    public static TextView getGestureValue(VideoFullActivity a) {
        return a.subtitleText;
    }

    public static TextView getTipValueText(VideoFullActivity a) {
        return a.subtitleText;
    }

    /**
     * Returns the dialog from the most recent showSettingsWindow call, or null before the first
     * one.
     */
    public static AlertDialog getSettingsDialog(VideoFullActivity a) {
        return a.alertDialog;
    }

    /**
     * These wrappers let listeners open the share panel, run the network-checked play and refresh
     * control visibility.
     */
    public static void showSettingsDialog(VideoFullActivity a) {
        a.showSettingsWindow();
    }

    public static void playWithNetworkCheck(VideoFullActivity a) {
        a.checkNetworkAndPlay();
    }

    public static void updateControlsVisibility(VideoFullActivity a) {
        a.applyControlsVisibility();
    }

    /**
     * Setting currentOrientation does not request it; enterFullScreen overwrites it with
     * savedOrientation before requesting.
     */
    public static void setCurrentOrientation(VideoFullActivity a, int v) {
        a.currentOrientation = v;
    }

    public static void setPicUrl(VideoFullActivity a, String v) {
        a.picUrl = v;
    }

    /**
     * A plId set here is used by the next checkNetworkAndPlay or startSmallWindowService call.
     */
    public static void setPlId(VideoFullActivity a, String v) {
        a.plId = v;
    }

    public static void setVideoTitle(VideoFullActivity a, String v) {
        a.videoTitle = v;
    }
}
