/*
 * Runs the live-course screen: a video player on top and, below it, a three-page pager (catalog,
 * room list, discussion), together with a chat WebSocket, like and share counters and a
 * connectivity receiver. initViews builds the views and configures the player. initListeners hands
 * this activity to a set of listener objects. initData reads the intent extras, opens the chat
 * socket and queues the course-detail request. Shared state lives in public fields, also reachable
 * through the static get, set and forwarding helpers at the end of the class. Playback starts in
 * playVideo, which picks a bit rate from the network type or asks before using mobile data.
 * onDestroy reports the watched span and then releases the receiver, socket, player, bus
 * subscription and handler.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.LiveCourseWeiboShareClickListener;
import app.listeners.LiveCourseShareCancelClickListener;
import app.listeners.LiveCourseSocketClient;
import app.listeners.LiveShareCallback;
import app.listeners.SettingsDialogListener;
import app.listeners.LiveCourseDialogListener;
import app.listeners.LiveCourseCallback;
import app.listeners.LiveCourseDetailCallback;
import app.listeners.LiveRoomJoinCallback;
import app.listeners.LiveDiscussCallback;
import app.listeners.LiveLayoutChangeListener;
import app.listeners.LiveCoursePageListener;
import app.listeners.LiveCourseScrollListener;
import app.listeners.FocusHideKeyboardListener;
import app.listeners.LiveChatSendListener;
import app.listeners.DiscussTextWatcher;
import app.listeners.LiveBookListener;
import app.listeners.LiveLikeClickListener;
import app.listeners.LiveCenterClickListener;
import app.listeners.LiveCourseCloseListener;
import app.listeners.LiveCourseUnlockShareClickListener;
import app.listeners.LiveGestureClickListener;
import app.listeners.LiveCoursePreparedListener;
import app.listeners.LiveCoursePreloadListener;
import app.listeners.LiveCourseMessageCallback;
import app.listeners.LiveBufferListener;
import app.listeners.LiveCourseCompletionListener;
import app.listeners.LiveCourseCenterBrightnessUpGestureListener;
import app.listeners.LiveCourseCenterBrightnessDownGestureListener;
import app.listeners.LiveCourseVolumeUpGestureListener;
import app.listeners.LiveCourseVolumeDownGestureListener;
import app.listeners.LiveCourseBackListener;
import app.listeners.LiveCourseControlListener;
import app.listeners.LiveCourseBackClickListener;
import app.listeners.LiveCourseWechatShareClickListener;
import app.listeners.LiveCourseOrientationListener;
import app.listeners.LiveCourseMomentsShareClickListener;
import app.listeners.LiveCourseQqShareClickListener;
import app.listeners.LiveCourseQzoneShareClickListener;

import app.ui.StringTitledPagerAdapter;

import org.java_websocket.client.WebSocketClient;

import app.listener.DanmuFragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.LiveCourseCenterListAdapter;
import com.valrira.hpcalligraphy.adapter.RecycleLiveDiscussAdapter;
import com.valrira.hpcalligraphy.application.APP;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.MediaController;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.obvimex.libhttp.model.LiveCourseCenterBean;
import com.obvimex.libhttp.model.LiveDiscussBean;
import com.obvimex.libhttp.token.TokenStore;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import app.util.TabLayoutHelper;
import app.util.NetworkUtil;

import prefs.SpUtils;

import app.image.ScreenUtil;

import event.EventBus;
import event.EventSubscriber;
import event.EventMessage;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own MediaController's bit-rate and share listener, and as the subscriber for
 * Boolean messages on the EventBus. The matching callbacks are onBitRateChange, onShare and
 * onEvent.
 */
public class LiveCourseCenterActivity extends BaseActivity implements
        EventSubscriber<Boolean>,
        MediaController.BitRateListener,
        MediaController.ShareListener{

    public RelativeLayout layoutVideo;
    public ImageView ivBack;
    public LinearLayout llContainer;
    public PolyvVideoView ivvVideo;
    public LinearLayout layoutProgress;
    public TabLayout tlTab;
    public ViewPager vpContainer;
    public LinearLayout layoutChange;
    public LinearLayout rootView;
    public RelativeLayout rlNextVideo;
    public MediaController mediaController;
    public IconTextView itvLikeIcon;
    public IconTextView itvShareIcon;
    public TextView tvLikeNum;
    public TextView tvShareNum;
    public TextView tvLikeAdd;
    public ProgressBar progressBar;
    public RecycleLiveDiscussAdapter discussAdapter;
    public EditText etDiscuss;
    public RelativeLayout shareContainer;
    public RelativeLayout likeContainer;
    public FrameLayout unlockContainer;
    public TextView tvOrder;
    public ImageView ivUnlockBack;
    public ImageView ivUnlock;
    public TextView tvLiveTime;
    public TextView tvVideoName;
    public TextView tvType;
    public RecyclerView rvDiscuss;
    public FrameLayout flLikeContainer;
    public ImageView imageLogo;
    public ImageView ivVideoLiked;
    public TextView tvValue;
    public StringTitledPagerAdapter pagerAdapter;
    public List<View> pageViews;
    public TextView tvCatalogTitle;
    public ListView lvCourseList;
    public WebSocketClient chatClient;//聊天
    /**
     * Flipped rather than assigned by enterFullscreen and exitFullscreen, so those two must
     * alternate. showShareDialog and onBackPressed read it to choose their behaviour.
     */
    public boolean fullscreen = false;//是否全屏
    /**
     * Portrait player height in pixels: screenWidth divided by aspectRatio, rounded up.
     * exitFullscreen restores layoutVideo to screenWidth by this height.
     */
    public int videoHeight;//视频默认高度
    public float aspectRatio;//默认宽高比
    public int defaultOrientation;//默认横竖屏方向
    public int screenWidth;//手机屏幕宽度
    public int screenHeight;//手机屏幕高度
    public int currentOrientation;//当前横竖屏方向
    public boolean networkPrompted = false;
    public boolean autoPlayEnabled=true;
    public AlertDialog mobileDataDialog;
    public AlertDialog shareDialog;
    /**
     * initData replaces a missing or empty cid extra with "-1", so loadCourseDetail never receives
     * null or an empty id.
     */
    public String courseId = "";//聊天课程id
    public NetworkChangeReceiver networkReceiver;//网络变化广播接收器
    /**
     * Integer third of the width reported by ScreenUtil, computed in initData. For example, both
     * 1080 and 1081 give 360.
     */
    public int thirdScreenWidth;
    public List<LiveCourseCenterBean.VideoBean> videoList;
    public int shareCount;//分享数量
    public int likeCount;//点赞数量
    public LiveCourseCenterListAdapter courseListAdapter;
    public List<LiveDiscussBean> discussList;
    public LinearLayoutManager discussLayoutManager;
    public int scrollOffset;
    public OrientationEventListener orientationListener;
    public TokenStore tokenStore;
    public String videoIdText = "";
    /**
     * Zero means no time has been recorded yet. The first time playVideo has to ask about mobile
     * data, it stores the current milliseconds. Later calls keep that first value until
     * setMobileDataStartTime changes it.
     */
    public long mobileDataStartTime;
    public long sessionStartTime;
    public boolean resumedFromShare = false;
    public Bitmap logoBitmap;
    public TextView catalogHint;
    public boolean liveStarted = false;
    /**
     * Stays -1 unless initData parses a non-empty vid extra or setLiveVideoId stores a value. It
     * is the id sent by loadDiscussList and joinLiveRoom.
     */
    public int liveVideoId = -1;
    public String liveRoomId = "";
    public int discussPage = 1;
    public boolean discussLoaded = false;
    public int selectedIndex;
    public boolean landscapeLocked = false;
    /**
     * Stays -1 until setLiveVideoRecordId stores an id. It is sent with the watch record and with
     * the share report in onEvent.
     */
    public int liveVideoRecordId = -1;
    public int savedVideoHeight;
    public List<Integer> playedPositions;
    public String disorderFlag = "";
    public String polyvVideoId = "";
    /**
     * playVideo sets this to true whenever it hands the player a video. onResume calls playVideo
     * only while this is false and resumedFromShare is also false.
     */
    public boolean shouldResumeFromNetwork = true;
    /**
     * When true, onDestroy skips computing and posting the watch record.
     */
    public boolean playerFinished = false;
    /**
     * Raised by onBitRateChange and by the network receiver just before it changes the bit rate.
     * The code shown never lowers it; only setFinishedPlaying can.
     */
    public boolean finishedPlaying = false;
    /**
     * Whole seconds of player position, with -1 meaning unset. onDestroy posts a record only when
     * both bounds differ from -1.
     */
    public int watchStartSecond = -1;
    public int watchEndSecond = -1;
    /**
     * Two-slot array that getTickRecord hands out by reference, so whoever holds it writes into
     * this same array.
     */
    public long[] tickRecord = new long[2];
    public DanmuFragment danmuFragment;

    /**
     * Created during field initialisation on the thread that constructs the activity, so it uses
     * that thread's Looper. Its messages go to LiveCourseMessageCallback, and onDestroy removes
     * every one still pending.
     */
    public Handler mHandler = new Handler(new LiveCourseMessageCallback(this));


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_center;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding runs after the base onCreate returns, so ButterKnife looks up views in whatever
        // content view is set by then.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        playedPositions = new ArrayList<>();
        // Keeps the display awake while this screen is up. onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Enabled here and disabled in onDestroy. Leaving it enabled would keep delivering sensor
        // callbacks after the activity is gone.
        orientationListener=new LiveCourseOrientationListener(this,context);
        orientationListener.enable();
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        screenWidth = outSize.x;
        screenHeight = outSize.y;
        aspectRatio = 16f / 9f;
        // With a 1080-pixel-wide display, 1080 / (16 / 9) = 607.5, which rounds up to a
        // 608-pixel-high player, so the 16:9 frame is never cut short by truncation.
        videoHeight = (int) Math.ceil(screenWidth / aspectRatio);
        layoutVideo.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, videoHeight));
        //设置缓冲进度条
        ivvVideo.setMediaBufferingIndicator(layoutProgress);
        //设置弹幕
        danmuFragment = new DanmuFragment();
        mediaController.setDanmuFragment(danmuFragment);
        // The danmu fragment is attached but starts hidden. playVideo later hands it the same
        // video id and view as the player.
        mediaController.setCanShowDanmu(false);
        //设置手势-控制栏
        mediaController.setOnShareListener(this);
        mediaController.setIsLive(true);
        mediaController.setOnBitRateChangeListener(this);
        // The controller is fully configured, with danmu, live mode and both listeners, before it
        // is attached to the video view.
        ivvVideo.setMediaController(mediaController);
        // Turns preload on with a count argument of 2 and enables auto-continue.
        // LiveCoursePreloadListener is registered for preload playback in initListeners.
        ivvVideo.setOpenPreload(true, 2);
        ivvVideo.setAutoContinue(true);
        ivvVideo.setNeedGestureDetector(true);
        pageViews = new ArrayList<>();
        //目录
        View menuView = LayoutInflater.from(context).inflate(R.layout.fragment_course_center_menu, null);
        tvCatalogTitle = (TextView) menuView.findViewById(R.id.tv_catalog_title);
        catalogHint = (TextView) menuView.findViewById(R.id.tv_catalog_hint);
        pageViews.add(menuView);
        //直播间列表
        View courseListView = LayoutInflater.from(context)
                .inflate(R.layout.fragment_live_course_center_corresponding_discuss, null);
        lvCourseList = (ListView) courseListView.findViewById(R.id.lv_course_center);
        videoList = new ArrayList<>();
        //设置直播间适配器
        courseListAdapter = new LiveCourseCenterListAdapter(context, videoList);
        lvCourseList.setAdapter(courseListAdapter);
        pageViews.add(courseListView);
        //评论
        View discussView = LayoutInflater.from(context).inflate(R.layout.fragment_live_course_center_discuss, null);
        discussList = new ArrayList<>();
        // The discussion adapter likewise receives the discussList object, and setDiscussList
        // replaces only the field.
        discussAdapter = new RecycleLiveDiscussAdapter(context, discussList);
        rvDiscuss = (RecyclerView) discussView.findViewById(R.id.rv_live_course_discuss);
        discussLayoutManager=new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);
        rvDiscuss.setLayoutManager(discussLayoutManager);
        rvDiscuss.setAdapter(discussAdapter);
        pageViews.add(discussView);
        //设置ViewPager适配器
        pagerAdapter = new StringTitledPagerAdapter(pageViews,
                getResources().getStringArray(R.array.live_course_title));
        vpContainer.setAdapter(pagerAdapter);
        //设置TabLayout
        tlTab.setupWithViewPager(vpContainer);
        TabLayoutHelper.postAdjustment(context, tlTab);
        // The logo is decoded once and kept for the life of the screen. getLogoBitmap exposes it.
        logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hp_logo);
        //订阅分享结果事件
        EventBus.getInstance().register(this, Boolean.class);
    }

    @Override
    public void initListeners() {
        // Each listener object is constructed with this activity. This method must run after
        // initViews, because rvDiscuss is only assigned there and would otherwise still be null
        // when the scroll listener is added.
        rootView.addOnLayoutChangeListener(new LiveLayoutChangeListener(this));
        vpContainer.addOnPageChangeListener(new LiveCoursePageListener(this));
        rvDiscuss.addOnScrollListener(new LiveCourseScrollListener(this));
        etDiscuss.setOnFocusChangeListener(new FocusHideKeyboardListener(this));
        etDiscuss.setOnEditorActionListener(new LiveChatSendListener(this));
        etDiscuss.addTextChangedListener(new DiscussTextWatcher(this));
        tvOrder.setOnClickListener(new LiveBookListener(this));
        likeContainer.setOnClickListener(new LiveLikeClickListener(this));
        shareContainer.setOnClickListener(new LiveCenterClickListener(this));
        ivUnlockBack.setOnClickListener(new LiveCourseCloseListener(this));
        ivUnlock.setOnClickListener(new LiveCourseUnlockShareClickListener(this));
        ivvVideo.setOnGestureClickListener(new LiveGestureClickListener(this));
        ((PolyvVideoViewListenerEvent) ivvVideo).setOnPreparedListener(new LiveCoursePreparedListener(this));
        ivvVideo.setOnPreloadPlayListener(new LiveCoursePreloadListener(this));
        ((PolyvVideoViewListenerEvent) ivvVideo).setOnInfoListener(new LiveBufferListener(this));
        ivvVideo.setOnCompletionListener(new LiveCourseCompletionListener(this));
        // Left-side up and down gestures get the brightness listeners, and right-side up and down
        // gestures get the volume listeners.
        ivvVideo.setOnGestureLeftUpListener(new LiveCourseCenterBrightnessUpGestureListener(this));
        ivvVideo.setOnGestureLeftDownListener(new LiveCourseCenterBrightnessDownGestureListener(this));
        ivvVideo.setOnGestureRightUpListener(new LiveCourseVolumeUpGestureListener(this));
        ivvVideo.setOnGestureRightDownListener(new LiveCourseVolumeDownGestureListener(this));
        mediaController.setonbackclickListener(new LiveCourseBackListener(this));
        mediaController.setOnBoardChangeListener(new LiveCourseControlListener(this));
        ivBack.setOnClickListener(new LiveCourseBackClickListener(this));
    }

    @Override
    public void initData() {
        // Registered with a broadcast permission string, so only senders holding that permission
        // can reach this receiver. A null handler means onReceive runs on the main thread.
        // onDestroy unregisters it.
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter,
                "com.valrira.hpcalligraphy.permission.liveCourseCenterActivity.CONNECTIVITY_CHANGE", null);
        tokenStore = TokenStore.getTokenStore();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getString returns null for an absent key. The TextUtils.isEmpty checks below
                // treat null the same as empty.
                courseId = bundle.getString("cid");
                videoIdText = bundle.getString("vid");
                if (!TextUtils.isEmpty(videoIdText)) {
                    // parseInt throws NumberFormatException for a non-numeric vid such as "12a".
                    // An absent or empty vid leaves liveVideoId at -1.
                    liveVideoId = Integer.parseInt(videoIdText);
                }
                disorderFlag = bundle.getString("disorder");
            }
        }
        if (TextUtils.isEmpty(courseId)) {
            courseId = "-1";
        }
        // This local shadows the screenWidth field and comes from ScreenUtil rather than from the
        // display size read in initViews.
        int screenWidth = ScreenUtil.getScreenWidth(context);
        thirdScreenWidth = screenWidth / 3;
        // 连接聊天服务器
        connectChat();
        sendChatHeartbeat();
        loadCourseDetail();
    }

    /**
     * 播放视频
     */
    public final void playVideo() {
        // The network type chooses the path. With no network, only a toast is shown. Wi-Fi plays
        // at the ziDong bit rate. Any other type plays at liuChang only when the CARD_NET_SWITCH
        // preference is on; otherwise the mobile-data dialog is shown.
        int netType = NetworkUtil.getNetworkType(context);
        boolean isCardNetSwitch = SpUtils.getBoolean(context, "CARD_NET_SWITCH");
        switch (netType) {
            case NetworkUtil.NETWORK_NONE:
                Toast.makeText(context, "\u65e0\u7f51\u7edc\u8fde\u63a5", Toast.LENGTH_SHORT).show();
                break;
            case NetworkUtil.NETWORK_WIFI:
                shouldResumeFromNetwork = true;
                // Hands the player the stored polyvVideoId, which must already have been set
                // through setPolyvVideoId; otherwise the initial empty string is passed. The danmu
                // fragment gets the same id and view.
                ivvVideo.setVid(polyvVideoId,PolyvBitRate.ziDong.getNum());
                danmuFragment.setVideo(polyvVideoId,ivvVideo);
                rlNextVideo.setVisibility(View.GONE);//隐藏播放下一条图标
                break;
            default:
                if (isCardNetSwitch) {
                    shouldResumeFromNetwork = true;
                    ivvVideo.setVid(polyvVideoId,PolyvBitRate.liuChang.getNum());
                    danmuFragment.setVideo(polyvVideoId,ivvVideo);
                    rlNextVideo.setVisibility(View.GONE);//隐藏播放下一条图标
                    Toast.makeText(context, "\u60a8\u6b63\u5728\u4f7f\u7528\u6d41\u91cf\u89c2\u770b", Toast.LENGTH_SHORT).show();
                } else {
                    // Records only the first time playback was refused on mobile data. Repeated
                    // calls keep the earlier timestamp.
                    if (mobileDataStartTime == 0) {
                        mobileDataStartTime = System.currentTimeMillis();
                    }
                    // The dialog is built once and reused. Later calls only re-show it if it was
                    // dismissed. Its cancel and settings buttons get LiveCourseDialogListener and
                    // SettingsDialogListener.
                    if (mobileDataDialog == null) {
                        MyDailogBuilder builder = new MyDailogBuilder(context);
                        builder.setTitle("\u63d0\u793a");
                        builder.setMessage("\u5f53\u524d\u65e0wifi\uff0c\u662f\u5426\u5141\u8bb8\u7528\u6d41\u91cf\u64ad\u653e");
                        builder.setNegativeButton("\u53d6\u6d88", new LiveCourseDialogListener(this));
                        builder.setPositiveButton("\u524d\u5f80\u8bbe\u7f6e", new SettingsDialogListener(this));
                        builder.create();
                        mobileDataDialog = builder.show();
                    }
                    if (!mobileDataDialog.isShowing()) {
                        mobileDataDialog.show();
                    }
                }
        }
    }

    /**
     * 直播间详情接口
     */
    public final void loadCourseDetail() {
        // Asynchronous; LiveCourseDetailCallback receives the response on the callback path.
        // courseId is at least "-1" once initData has run.
        apiService.getLiveCourseDetailData(courseId).enqueue(new LiveCourseDetailCallback(this));
    }

    /**
     * 直播讨论列表
     */
    public final void loadDiscussList() {
        // Requests page discussPage with 50 items per page for liveVideoId. If liveVideoId is
        // still -1, the request is sent with -1. The page number only changes through
        // setDiscussPage.
        apiService.getLiveDiscussListData(liveVideoId, discussPage, 50)
                .enqueue(new LiveDiscussCallback(this));
    }

    /**
     * 退出横屏
     */
    public void exitFullscreen() {
        // Undoes enterFullscreen: portrait orientation, the lower panel shown again, and the
        // player back to screenWidth by videoHeight. fullscreen is toggled rather than cleared, so
        // this must only run while it is true, as onBackPressed ensures.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreen = !fullscreen;
        //恢复其他控件显示
        llContainer.setVisibility(View.VISIBLE);
        //重设控制栏
        mediaController.showLandscapeLayout("");
        //重设PolyvVideoView大小
        layoutVideo.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, videoHeight));
    }

    @Override
    public void onBitRateChange() {
        finishedPlaying = true;
    }

    /**
     * 发送学习时间记录
     */
    public final void postWatchRecord() {
        // Sends the record id with the start and end seconds. For example, start 30 and end 125
        // report a 30 to 125 second span. LiveCourseCallback handles the reply.
        apiService.postLiveVideoData(liveVideoRecordId, watchStartSecond, watchEndSecond)
                .enqueue(new LiveCourseCallback(this));
    }

    /**
     * 展示分享弹框
     */
    public final void showShareDialog() {
        Window window;
        // Outside fullscreen, the dialog is a bottom sheet as wide as the window. In fullscreen,
        // it is a right-side panel whose height is set to the window width, with no background
        // dimming.
        if (!fullscreen) {
            // Each call builds a new dialog and overwrites the field. Only the latest one can be
            // dismissed through shareDialog.
            shareDialog = new AlertDialog.Builder(context, R.style.transparentDialog).create();
            window = shareDialog.getWindow();
            // show() comes before setContentView because showing an AlertDialog installs its own
            // layout in the window, which would replace content set earlier.
            shareDialog.show();
            window.setContentView(R.layout.dailog_share);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtil.getWindowWidth(context);
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        } else {
            shareDialog = new AlertDialog.Builder(context, R.style.transparentDialogRight).create();
            window = shareDialog.getWindow();
            shareDialog.show();
            window.setContentView(R.layout.dailog_share_land);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = ScreenUtil.getWindowWidth(context);
            lp.dimAmount = 0;
            window.setAttributes(lp);
            window.setGravity(Gravity.RIGHT);
        }
        // All five share rows are used without null checks, so both share layouts must contain
        // them. Each row gets its own share listener constructed with this activity.
        LinearLayout layout1 = (LinearLayout) window.findViewById(R.id.layout_share_wechat);
        LinearLayout layout2 = (LinearLayout) window.findViewById(R.id.layout_share_pyq);
        LinearLayout layout3 = (LinearLayout) window.findViewById(R.id.layout_share_qq);
        LinearLayout layout4 = (LinearLayout) window.findViewById(R.id.layout_share_qqzone);
        LinearLayout layout5 = (LinearLayout) window.findViewById(R.id.layout_share_sina);
        FrameLayout layout6 = (FrameLayout) window.findViewById(R.id.layout_share_cancel_btn_horizontal);
        layout1.setOnClickListener(new LiveCourseWechatShareClickListener(this));
        layout2.setOnClickListener(new LiveCourseMomentsShareClickListener(this));
        layout3.setOnClickListener(new LiveCourseQqShareClickListener(this));
        layout4.setOnClickListener(new LiveCourseQzoneShareClickListener(this));
        layout5.setOnClickListener(new LiveCourseWeiboShareClickListener(this));
        // The cancel button is optional. When the inflated layout lacks it, findViewById returns
        // null and no listener is set.
        if (layout6 != null) {
            layout6.setOnClickListener(new LiveCourseShareCancelClickListener(this));
        }
    }

    /**
     * The back arrow over the video follows the media controller's board.
     */
    public void showControlBoard() {
        ivBack.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart of showControlBoard. GONE also removes the arrow from layout rather than just
     * hiding it.
     */
    public void hideControlBoard() {
        ivBack.setVisibility(View.GONE);
    }

    @Override
    public void onShare() {
        showShareDialog();
    }

    @Override
    public void onEvent(EventMessage<Boolean> eventMessage) {
        // Both outcomes hide the loading indicator and the most recently built share dialog. Only
        // true removes the unlock overlay, if it is visible, and bumps the count: 4 shares shows 5
        // on screen before shareLiveVideo reports it with liveVideoRecordId.
        dismissLoading();
        boolean isLogin = eventMessage.data;
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        if (isLogin) {
            if (unlockContainer.getVisibility() == View.VISIBLE) {
                unlockContainer.setVisibility(View.GONE);
                tvLiveTime.setVisibility(View.VISIBLE);
                tvVideoName.setVisibility(View.VISIBLE);
            }
            shareCount++;
            tvShareNum.setText(String.valueOf(shareCount));
            apiService.shareLiveVideo(liveVideoRecordId).enqueue(new LiveShareCallback(this));
        }
    }

    public final void connectChat() {
        // Only builds the client; nothing connects until sendChatHeartbeat calls connect(). A
        // malformed chat URL is printed and leaves chatClient as it was, which is null on the
        // first call.
        try {
            chatClient = new LiveCourseSocketClient(this,new URI(APP.getChatUrl()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public final void disconnectChat() {
        // If chatClient is null, close() throws NullPointerException, which lands in the same
        // catch. The finally block clears the field in every case, so a later sendChatHeartbeat
        // does nothing until connectChat runs again.
        try {
            chatClient.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            chatClient = null;
        }
    }

    public final void joinLiveRoom() {
        // Needs both ids set first. liveRoomId starts empty and only changes through
        // setLiveRoomId. LiveRoomJoinCallback receives the result.
        apiService.joinLiveRoom(liveVideoId, liveRoomId).enqueue(new LiveRoomJoinCallback(this));
    }

    public final void sendChatHeartbeat() {
        // Calls connect() on the current client. The null check covers a failed connectChat or an
        // earlier disconnectChat.
        if (chatClient != null) {
            chatClient.connect();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android only calls this for configuration changes the activity declares it handles
        // itself. Each such change makes the controller run exitActivity.
        super.onConfigurationChanged(newConfig);
        //退出大屏播放
        mediaController.exitActivity();
    }


    @Override
    public void onResume() {
        // Reopens the sound that onPause closed, before the base resume runs.
        if (ivvVideo != null) {
            if (!ivvVideo.isOpenSound()) {
                ivvVideo.openSound();
            }
        }
        // Replays only when both flags are false. playVideo sets shouldResumeFromNetwork back to
        // true as soon as it hands the player a video, so a single resume triggers at most one
        // replay.
        if (!shouldResumeFromNetwork && !resumedFromShare) {
            playVideo();
        }
        //友盟统计
        MobclickAgent.onPageStart("\u76f4\u64ad\u89c6\u9891\u64ad\u653e\u9875\u9762");
        super.onResume();
    }

    @Override
    public void onPause() {
        // Mutes rather than stops the player while the screen is hidden. onResume reopens the
        // sound.
        if (ivvVideo != null) {
            if (ivvVideo.isOpenSound()) {
                ivvVideo.closeSound();
            }
        }
        //友盟统计
        MobclickAgent.onPageEnd("\u76f4\u64ad\u89c6\u9891\u64ad\u653e\u9875\u9762");
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver registered in initData must be unregistered exactly once. A second
        // unregister would throw IllegalArgumentException.
        unregisterReceiver(networkReceiver);
        // orientationListener方向事件监听器
        orientationListener.disable();
        // Unless playback finished, the player position in milliseconds becomes the end second;
        // for example, 125400 ms gives 125. The record is posted only if a start second was also
        // set.
        if (!playerFinished) {
            watchEndSecond = ivvVideo.getCurrentPosition() / 1000;
            if (watchStartSecond != -1 && watchEndSecond != -1) {
                postWatchRecord();
            }
        }
        // The player is released only after its position has been read above. Reading it after
        // release(true) would no longer reflect the watched position.
        disconnectChat();
        ivvVideo.release(true);
        //取消订阅事件
        EventBus.getInstance().unregister(this);
        //清除屏幕保持开启状态
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A null token removes every pending callback and message, so none reaches
        // LiveCourseMessageCallback after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only returns the screen to portrait. Otherwise the activity finishes
        // as usual.
        if (fullscreen) {
            exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share API sees every result first. Request code 38 then replays the video, unless
        // resumedFromShare is set.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 38 && !resumedFromShare) {
            playVideo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 全屏
     */
    public void enterFullscreen() {
        // Requests defaultOrientation, which must be set through setDefaultOrientation first; at
        // its initial value 0, this equals SCREEN_ORIENTATION_LANDSCAPE. The flag is toggled, so
        // this must only run while fullscreen is false.
        currentOrientation = defaultOrientation;
        //横屏
        setRequestedOrientation(defaultOrientation);
        //切换标识状态
        fullscreen = !fullscreen;
        //隐藏其他控件
        llContainer.setVisibility(View.GONE);
        //重设控制栏
        mediaController.showPortraitLayout("");
        //重设PolyvVideoView大小
        layoutVideo.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }
    
    /**
     * Reacts to connectivity broadcasts by changing the bit rate of a video that is playing:
     * ziDong on Wi-Fi, liuChang on mobile. It shows a toast when nothing is connected. A paused or
     * idle player is left alone.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectionManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectionManager == null) {
                return;
            }
            // API 21 and above read the active network; older versions query Wi-Fi and mobile
            // separately and prefer Wi-Fi when both report connected. On the newer path, a
            // connected network of any other type changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                NetworkInfo info = connectionManager.getActiveNetworkInfo();
                if (info != null) {
                    if (info.isConnected()) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            if (ivvVideo != null && ivvVideo.isPlaying()) {
                                // finishedPlaying is raised before changeBitRate runs, matching
                                // what onBitRateChange does.
                                finishedPlaying = true;
                                ivvVideo.changeBitRate(PolyvBitRate.ziDong.getNum());
                            }
                        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            if (ivvVideo != null && ivvVideo.isPlaying()) {
                                finishedPlaying = true;
                                ivvVideo.changeBitRate(PolyvBitRate.liuChang.getNum());
                            }
                        }
                    } else {
                        Toast.makeText(context, "\u65e0\u7f51\u7edc\u8fde\u63a5", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "\u65e0\u7f51\u7edc\u8fde\u63a5", Toast.LENGTH_SHORT).show();
                }
            } else {
                NetworkInfo wifiInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (wifiInfo != null && wifiInfo.isConnected()) {
                    if (ivvVideo != null && ivvVideo.isPlaying()) {
                        finishedPlaying = true;
                        ivvVideo.changeBitRate(PolyvBitRate.ziDong.getNum());
                    }
                } else if (mobileInfo != null && mobileInfo.isConnected()) {
                    if (ivvVideo != null && ivvVideo.isPlaying()) {
                        finishedPlaying = true;
                        ivvVideo.changeBitRate(PolyvBitRate.liuChang.getNum());
                    }
                } else {
                    Toast.makeText(context, "\u65e0\u7f51\u7edc\u8fde\u63a5", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Each static helper takes the activity explicitly and does one of three things: returns one
     * field, assigns one field and returns the stored value, or forwards to one method. None of
     * them adds a check.
     */
    public static WebSocketClient getChatClient(LiveCourseCenterActivity activity) {
        return activity.chatClient;
    }

    public static int getSelectedIndex(LiveCourseCenterActivity activity) {
        return activity.selectedIndex;
    }

    public static String getCourseId(LiveCourseCenterActivity activity) {
        return activity.courseId;
    }

    public static void showShareDialogFor(LiveCourseCenterActivity activity) {
        activity.showShareDialog();
    }

    public static RecycleLiveDiscussAdapter getDiscussAdapter(LiveCourseCenterActivity activity) {
        return activity.discussAdapter;
    }

    /**
     * Returns the live array, not a copy, so writes through it change the activity's own record.
     */
    public static long[] getTickRecord(LiveCourseCenterActivity activity) {
        return activity.tickRecord;
    }

    public static boolean isFinishedPlaying(LiveCourseCenterActivity activity) {
        return activity.finishedPlaying;
    }

    public static int getWatchStartSecond(LiveCourseCenterActivity activity) {
        return activity.watchStartSecond;
    }

    public static DanmuFragment getDanmuFragment(LiveCourseCenterActivity activity) {
        return activity.danmuFragment;
    }

    public static int getWatchEndSecond(LiveCourseCenterActivity activity) {
        return activity.watchEndSecond;
    }

    public static void postWatchRecordFor(LiveCourseCenterActivity activity) {
        activity.postWatchRecord();
    }

    public static boolean isFullscreen(LiveCourseCenterActivity activity) {
        return activity.fullscreen;
    }

    public static int getLikeCount(LiveCourseCenterActivity activity) {
        return activity.likeCount;
    }

    public static LinearLayoutManager getDiscussLayoutManager(LiveCourseCenterActivity activity) {
        return activity.discussLayoutManager;
    }

    public static Bitmap getLogoBitmap(LiveCourseCenterActivity activity) {
        return activity.logoBitmap;
    }

    public static AlertDialog getShareDialog(LiveCourseCenterActivity activity) {
        return activity.shareDialog;
    }

    public static boolean isNetworkPrompted(LiveCourseCenterActivity activity) {
        return activity.networkPrompted;
    }

    public static boolean isAutoPlayEnabledOf(LiveCourseCenterActivity activity) {
        return activity.autoPlayEnabled;
    }

    public static RecyclerView getDiscussRecycler(LiveCourseCenterActivity activity) {
        return activity.rvDiscuss;
    }

    public static int getScrollOffset(LiveCourseCenterActivity activity) {
        return activity.scrollOffset;
    }

    public static String getLiveRoomId(LiveCourseCenterActivity activity) {
        return activity.liveRoomId;
    }

    public static int getLiveVideoId(LiveCourseCenterActivity activity) {
        return activity.liveVideoId;
    }

    public static List<LiveCourseCenterBean.VideoBean> getVideoList(LiveCourseCenterActivity activity) {
        return activity.videoList;
    }

    public static boolean isLiveStarted(LiveCourseCenterActivity activity) {
        return activity.liveStarted;
    }

    public static long getSessionStartTime(LiveCourseCenterActivity activity) {
        return activity.sessionStartTime;
    }

    public static TokenStore getTokenStore(LiveCourseCenterActivity activity) {
        return activity.tokenStore;
    }

    public static long getMobileDataStartTime(LiveCourseCenterActivity activity) {
        return activity.mobileDataStartTime;
    }

    public static LiveCourseCenterListAdapter getCourseListAdapter(LiveCourseCenterActivity activity) {
        return activity.courseListAdapter;
    }

    public static void playVideoFor(LiveCourseCenterActivity activity) {
        activity.playVideo();
    }

    public static void connectChatFor(LiveCourseCenterActivity activity) {
        activity.connectChat();
    }

    public static void sendChatHeartbeatFor(LiveCourseCenterActivity activity) {
        activity.sendChatHeartbeat();
    }

    public static void joinLiveRoomFor(LiveCourseCenterActivity activity) {
        activity.joinLiveRoom();
    }

    public static int getDefaultOrientation(LiveCourseCenterActivity activity) {
        return activity.defaultOrientation;
    }

    public static int getCurrentOrientation(LiveCourseCenterActivity activity) {
        return activity.currentOrientation;
    }

    public static TextView getCatalogTitle(LiveCourseCenterActivity activity) {
        return activity.tvCatalogTitle;
    }

    public static TextView getCatalogHint(LiveCourseCenterActivity activity) {
        return activity.catalogHint;
    }

    public static boolean isLandscapeLocked(LiveCourseCenterActivity activity) {
        return activity.landscapeLocked;
    }

    public static int getSavedVideoHeight(LiveCourseCenterActivity activity) {
        return activity.savedVideoHeight;
    }

    /**
     * Returns the list created in initViews itself, so additions made through it are seen by the
     * activity.
     */
    public static List<Integer> getPlayedPositions(LiveCourseCenterActivity activity) {
        return activity.playedPositions;
    }

    public static List<LiveDiscussBean> getDiscussList(LiveCourseCenterActivity activity) {
        return activity.discussList;
    }

    public static Handler getHandler(LiveCourseCenterActivity activity) {
        return activity.mHandler;
    }

    public static String getDisorderFlag(LiveCourseCenterActivity activity) {
        return activity.disorderFlag;
    }

    public static void loadDiscussListFor(LiveCourseCenterActivity activity) {
        activity.loadDiscussList();
    }

    public static int getDiscussPage(LiveCourseCenterActivity activity) {
        return activity.discussPage;
    }

    public static boolean isDiscussLoaded(LiveCourseCenterActivity activity) {
        return activity.discussLoaded;
    }

    public static int getThirdScreenWidth(LiveCourseCenterActivity activity) {
        return activity.thirdScreenWidth;
    }

    public static String setLiveRoomId(LiveCourseCenterActivity activity, String illegal) {
        activity.liveRoomId = illegal;
        return activity.liveRoomId;
    }

    /**
     * Passing 0 makes the next mobile-data prompt in playVideo record a fresh start time.
     */
    public static long setMobileDataStartTime(LiveCourseCenterActivity activity, long zero) {
        activity.mobileDataStartTime = zero;
        return activity.mobileDataStartTime;
    }

    public static int setCurrentOrientation(LiveCourseCenterActivity activity, int currentOrientation) {
        activity.currentOrientation = currentOrientation;
        return activity.currentOrientation;
    }

    public static int setSavedVideoHeight(LiveCourseCenterActivity activity, int height) {
        activity.savedVideoHeight = height;
        return activity.savedVideoHeight;
    }

    public static int setShareCount(LiveCourseCenterActivity activity, int shareCount) {
        activity.shareCount = shareCount;
        return activity.shareCount;
    }

    public static int setLiveVideoRecordId(LiveCourseCenterActivity activity, int id) {
        activity.liveVideoRecordId = id;
        return activity.liveVideoRecordId;
    }

    public static int setDiscussPage(LiveCourseCenterActivity activity, int page) {
        activity.discussPage = page;
        return activity.discussPage;
    }

    public static int setSelectedIndex(LiveCourseCenterActivity activity, int index) {
        activity.selectedIndex = index;
        return activity.selectedIndex;
    }

    public static int setWatchStartSecond(LiveCourseCenterActivity activity, int pos) {
        activity.watchStartSecond = pos;
        return activity.watchStartSecond;
    }

    public static int setWatchEndSecond(LiveCourseCenterActivity activity, int pos) {
        activity.watchEndSecond = pos;
        return activity.watchEndSecond;
    }

    public static int setLikeCount(LiveCourseCenterActivity activity, int likeCount) {
        activity.likeCount = likeCount;
        return activity.likeCount;
    }

    public static int setScrollOffset(LiveCourseCenterActivity activity, int offset) {
        activity.scrollOffset = offset;
        return activity.scrollOffset;
    }

    /**
     * Takes a raw List and stores it unchecked as the video list. The room-list adapter keeps the
     * list it was constructed with in initViews.
     */
    public static List setVideoList(LiveCourseCenterActivity activity, List videoList) {
        activity.videoList = videoList;
        return videoList;
    }

    public static String setPolyvVideoId(LiveCourseCenterActivity activity, String polyvId) {
        activity.polyvVideoId = polyvId;
        return activity.polyvVideoId;
    }

    public static boolean setDiscussLoaded(LiveCourseCenterActivity activity, boolean discussLoaded) {
        activity.discussLoaded = discussLoaded;
        return activity.discussLoaded;
    }

    /**
     * Setting true makes onDestroy skip computing and posting the watch record.
     */
    public static boolean setPlayerFinished(LiveCourseCenterActivity activity, boolean playerFinished) {
        activity.playerFinished = playerFinished;
        return activity.playerFinished;
    }

    public static boolean setResumedFromShare(LiveCourseCenterActivity activity, boolean resumed) {
        activity.resumedFromShare = resumed;
        return activity.resumedFromShare;
    }

    public static boolean setFinishedPlaying(LiveCourseCenterActivity activity, boolean finishedPlaying) {
        activity.finishedPlaying = finishedPlaying;
        return activity.finishedPlaying;
    }

    /**
     * Setting false lets the next onResume call playVideo, provided resumedFromShare is also
     * false.
     */
    public static boolean setShouldResumeFromNetwork(LiveCourseCenterActivity activity, boolean shouldResume) {
        activity.shouldResumeFromNetwork = shouldResume;
        return activity.shouldResumeFromNetwork;
    }

    public static boolean setNetworkPrompted(LiveCourseCenterActivity activity, boolean prompted) {
        activity.networkPrompted = prompted;
        return activity.networkPrompted;
    }

    public static boolean setAutoPlayEnabled(LiveCourseCenterActivity activity, boolean enabled) {
        activity.autoPlayEnabled = enabled;
        return activity.autoPlayEnabled;
    }

    public static int setLiveVideoId(LiveCourseCenterActivity activity, int videoId) {
        activity.liveVideoId = videoId;
        return activity.liveVideoId;
    }

    /**
     * The value stored here is the orientation enterFullscreen requests and copies into
     * currentOrientation.
     */
    public static int setDefaultOrientation(LiveCourseCenterActivity activity, int orientation) {
        activity.defaultOrientation = orientation;
        return activity.defaultOrientation;
    }

    public static boolean setLiveStarted(LiveCourseCenterActivity activity, boolean started) {
        activity.liveStarted = started;
        return activity.liveStarted;
    }

    public static boolean setLandscapeLocked(LiveCourseCenterActivity activity, boolean locked) {
        activity.landscapeLocked = locked;
        return activity.landscapeLocked;
    }

    public static long setSessionStartTime(LiveCourseCenterActivity activity, long begin) {
        activity.sessionStartTime = begin;
        return activity.sessionStartTime;
    }

    /**
     * Stores a raw List unchecked. The discussion adapter keeps the list it was constructed with
     * in initViews.
     */
    public static List setDiscussList(LiveCourseCenterActivity activity, List discussList) {
        activity.discussList = discussList;
        return discussList;
    }

}
