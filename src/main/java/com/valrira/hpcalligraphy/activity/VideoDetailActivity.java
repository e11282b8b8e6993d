/*
 * Runs the course video page: a player on top and three tab pages below for the course
 * introduction, the video list and the comments. initViews builds the pages and player, initData
 * reads the course and video ids from the launching intent and requests the course details, and
 * initListeners attaches listener classes that are each handed this activity and reach its state
 * through public fields and the static accessors at the end. Playback and download first check
 * purchase state and network type, with mobile-data use gated by CARD_NET_SWITCH. Watched time is
 * reported when playback pauses or the video changes.
 */
package com.valrira.hpcalligraphy.activity;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import app.listeners.AppSettingsDialogListener;
import app.listeners.VideoDetailBackClickListener;
import app.listeners.BrightnessGestureListener;
import app.listeners.CancelDialogListener;
import app.listeners.CountdownRunnable;
import app.listeners.CourseEvaluationSubmitListener;
import app.listeners.DownloadItemClickListener;
import app.listeners.GestureClickCallback;
import app.listeners.MediaControllerListener;
import app.listeners.NetworkBitRateTask;
import app.listeners.PolyvPreloadListener;
import app.listeners.ProgressAnimatorListener;
import app.listeners.PurchaseClickListener;
import app.listeners.RatingClickListener;
import app.listeners.ScreencastSelectListener;
import app.listeners.VideoDetailNoWifiSettingDialogListener;
import app.listeners.ShareVideoClickListener;
import app.listeners.StoragePermissionHelper;
import app.listeners.VideoDetailSubmitOrderCallback;
import app.listeners.SwipeSeekListener;
import app.listeners.VideoAddCartCallback;
import app.listeners.VideoDetailBrightnessDownGestureListener;
import app.listeners.VideoDetailCommentRefreshCallback;
import app.listeners.VideoDetailCommentSubmitCallback;
import app.listeners.VideoCommentSubmitListener;
import app.listeners.VideoCompletionListener;
import app.listeners.VideoDetailBackListener;
import app.listeners.VideoDetailCallback;
import app.listeners.VideoDetailCourseDataCallback;
import app.listeners.VideoDetailPlayEndCallback;
import app.listeners.VideoDetailClickListener;
import app.listeners.VideoDetailLandScreencastClickListener;
import app.listeners.VideoDetailDoExerciseClickListener;
import app.listeners.VideoDetailBuyClickListener;
import app.listeners.VideoDetailIntroShareClickListener;
import app.listeners.VideoDetailListShareClickListener;
import app.listeners.VideoDetailCompletionShareClickListener;
import app.listeners.VideoDetailPlayNextClickListener;
import app.listeners.VideoDetailDownloadAllClickListener;
import app.listeners.VideoDetailPauseResumeClickListener;
import app.listeners.VideoDetailCommentCallback;
import app.listeners.VideoDetailNoWifiCancelListener;
import app.listeners.VideoDetailDismissListener;
import app.listeners.VideoDetailShareDialogDismissListener;
import app.listeners.VideoDetailDownloadHandler;
import app.listeners.VideoDetailExerciseClickListener;
import app.listeners.VideoDetailLoadedListener;
import app.listeners.VideoDetailPlayListener;
import app.listeners.VideoDetailProgressListener;
import app.listeners.VideoDetailEvaluateClickListener;
import app.listeners.VideoDetailResetListener;
import app.listeners.VideoDetailSettingsDialogListener;
import app.listeners.VideoDetailShareClickListener;
import app.listeners.VideoDetailVolumeGestureListener;
import app.listeners.VideoDialogConfirmListener;
import app.listeners.VideoDownloadListener;
import app.listeners.VideoLayoutChangeListener;
import app.listeners.VideoLikeCallback;
import app.listeners.VideoLongImageCallback;
import app.listeners.VideoOrientationListener;
import app.listeners.VideoPlayerInfoListener;
import app.listeners.VideoPreparedListener;
import app.listeners.VideoSettingsDialogListener;
import app.listeners.VideoShareClickListener;
import app.listeners.VideoDetailWechatShareClickListener;
import app.listeners.VideoDetailMomentsShareClickListener;
import app.listeners.VideoSwipeGestureListener;
import app.listeners.VolumeGestureListener;

import app.ui.PlaceholderInterface;
import app.ui.ViewPagerTitleAdapter;

import app.listener.DanmuFragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import video.db.VideoDownloadDao;

import util.AppConfig;
import config.AppConfigHelper;
import util.DensityUtil;
import keyboard.KeyboardUtils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.cjktloading.CjktRefreshView;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ListViewVideoBitrateAdapter;
import com.valrira.hpcalligraphy.adapter.PackageImgListAdapter;
import com.valrira.hpcalligraphy.adapter.RvDiscussWithPicAdapter;
import com.valrira.hpcalligraphy.adapter.VideoDetailListAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.MediaController;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.PolyvScreencastSearchLayout;
import com.valrira.hpcalligraphy.view.PolyvScreencastStatusLayout;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.screencast.PolyvScreencastHelper;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.obvimex.libhttp.model.LongImageInfoBean;
import com.obvimex.libhttp.model.VideoCommentBeanNew;
import com.obvimex.libhttp.model.VideoDetailBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import app.util.NetworkUtil;
import app.util.ImagePickerCompat;

import prefs.SpUtils;

import app.image.BitmapEncoder;
import app.image.ScreenUtil;

import event.EventBus;
import event.EventMessage;
import event.EventSubscriber;

import app.util.StatusBarUtils;

import model.BitrateItem;
import model.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * Implements the refresh, load-more, media controller, list adapter, event and screencast callback
 * interfaces itself, so those callbacks arrive as methods of this class; the other UI callbacks
 * are separate listener classes constructed with this activity.
 */
public class VideoDetailActivity extends BaseActivity implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener, PlaceholderInterface, MediaController.BitRateListener
        , MediaController.LikeListener, MediaController.ShareListener, VideoDetailListAdapter.OnDownloadClickListener, VideoDetailListAdapter.OnExerciseClickListener, VideoDetailListAdapter.OnItemClickListener, EventSubscriber<Boolean>, PolyvScreencastStatusLayout.LandChangeListener, VideoDetailListAdapter.OnItemScreenCastClickListener, PolyvScreencastSearchLayout.OnScreenCastVideoFinishListener {
    /**
     * Request codes whose results return to onActivityResult: 38 plays currentPlId again, and 39
     * retries PolyvVideoVO.loadVideo for pendingPlId if CARD_NET_SWITCH is now on.
     */
    private static final int REQUEST_CODE_BOARD_THEN_CACHE = 38;
    private static final int REQUEST_CODE_BOARD_THEN_PLAY_NOT_PURCHASED = 39;

    public ImageView ivBack;
    public ImageView ivShare;

    public PolyvVideoView videoview;

    /**
     * Controller shown over videoview; it also contains the two screencast buttons that initViews
     * looks up inside it.
     */
    public MediaController mediaController;

    //课程介绍页面视图
    public CourseIntroHolder courseIntroHolder;

    public VideoListHolder videoListHolder;

    public LinearLayout llVideoContainer;

    public TextView tvVideoName;
    public TextView tvPlay;

    /**
     * rlNextVideo, tvVideoName and tvPlay form the about-to-play overlay: switchVideo with newCid
     * true shows them and playVideo hides them before starting.
     */
    public RelativeLayout rlNextVideo;
    public Button btnAddcart;

    public RelativeLayout rootView;
    public LinearLayout llDoExercise;
    public LinearLayout llShare;

    /**
     * layoutVideo holds the player; its size is the 16:9 box in portrait and it fills the parent
     * in full screen.
     */
    public RelativeLayout layoutVideo;

    public LinearLayout llReplay;

    public List<View> pageViews;      //tablayout标签页视图数据
    public ViewPagerTitleAdapter pagerAdapter;

    public ImageView videoPlayButton;
    //课程评论列表
    public List<VideoCommentBeanNew.DataBean> commentList;
    public RecyclerView commentRecyclerView;
    public EditText commentEditText;
    public TextView tvType;
    public TextView tvValue;
    public ImageView ivReplay;
    public TextView tvVideoShare;
    public TextView tvDoVideoExercise;

    public LinearLayout layoutChange;

    /**
     * layoutProgress is handed to the player as its buffering indicator in initVideoView.
     */
    public LinearLayout layoutProgress;
    public ProgressBar progressBar;
    /**
     * layoutBtn is the buy bar, hidden by toggleLandscape and shown again by toggleFullScreen only
     * for a course not yet bought.
     */
    public LinearLayout layoutBtn;

    public ImageView imageLogo;
    public LinearLayout llPriceContainer;
    public LinearLayout llYpriceContainer;
    public TextView tvNowPrice;
    public TextView tvOldPrice;
    public DanmuFragment danmuFragment;

    /**
     * Videos of the course in list order; currentVideoIndex, pendingVideoIndex and the adapter
     * positions all index into it.
     */
    public List<VideoDetailBean.VideosBean> videoList;
    //漂浮分享面板
    public AlertDialog alertDialog;
    public String subjectId;

    /**
     * Pixel sizes: videoHeight is the 16:9 box height for screenWidth from initVideoView,
     * keyboardThreshold is a third of the screen height from initData, and commentTotal is the
     * comment count exposed as text by getCommentCountText.
     */
    public int screenWidth, screenHeight, videoHeight, keyboardThreshold, commentTotal;
    public float videoAspectRatio;

    /**
     * isPurchased gates downloads, play-time reports and which videos can be opened; a free video
     * (isfree "1") can still be played while it is false.
     */
    public boolean isPurchased, isVideoCompleted = false;

    public RvDiscussWithPicAdapter commentAdapter;
    public NetworkChangeReceiver networkReceiver;

    public int questionState = -1;     //题目状态 -1无题目 0题目已全部做完 1有题目未做完
    /**
     * Set true before each screencast switch; listeners read and reset it through
     * isScreencastSwitch and setScreencastSwitch.
     */
    public boolean isScreencastSwitch = false;
    public String courseId;                //课程编号
    public String videoId;
    public String videoTitle, videoImage, videoCommentText;
    /**
     * Index into videoList of the video last switched to; it stays 0 until switchVideo runs.
     */
    public int currentVideoIndex;
    /**
     * Starts as "-1" so Integer.parseInt in the comment calls still succeeds before any video is
     * chosen; switchVideo replaces it with the selected video's vid.
     */
    public String currentVid = "-1";
    public String currentPlId;
    /**
     * Also "-1" by default, but initData overwrites it with the module_id extra, which is null
     * when the bundle lacks that key; it is passed back with result 5028.
     */
    public String moduleId = "-1";
    public String videoCover;

    /**
     * Null until initViews runs; dispatchTouchEvent checks for that before hiding the keyboard.
     */
    public InputMethodManager inputMethodManager = null;

    public int playbackState = 0;

    public Bitmap croppedBitmap;                               //裁剪后的位图

    /**
     * downloadVideo stores its downloadAll flag here and downloadAllVideos sets it true;
     * isDownloadMode exposes it.
     */
    public boolean isDownloadRequested = false;

    /**
     * Set when the network receiver or the media controller's bit-rate callback changes the bit
     * rate; listeners read and reset it through the static accessors.
     */
    public boolean isAutoBitRateChanged = false;
    /**
     * originalOrientation is stored through setCurrentOrientation; toggleLandscape copies it into
     * targetOrientation and requests that orientation.
     */
    public int originalOrientation;
    public List<LongImageInfoBean> longImageList = new ArrayList<>(); //长图信息
    public int targetOrientation;
    public PackageImgListAdapter imgListAdapter;
    /**
     * True while the player is shown full screen; onBackPressed and showSharePanel branch on it,
     * and toggleFullScreen and toggleLandscape flip it.
     */
    public boolean isFullScreen = false;
    public boolean isCommentsLoaded;
    /**
     * Notification parts of the latest download started by startDownloadTask; each new download
     * replaces them, and the accessors below expose them.
     */
    public RemoteViews remoteViews;
    public PendingIntent pendingIntent;
    public Notification notification;
    /**
     * Database of downloads, created in initData; startDownloadTask inserts a row into it when
     * none is downloading for that video.
     */
    public VideoDownloadDao downloadDao;
    /**
     * Polyv download directory as a string, read once in initData; both download paths toast and
     * stop when it is null.
     */
    public String downloadDir;
    public String videoImagePath;
    public String pendingPlId;                                 //等待下载的视频
    /**
     * pendingPlId and pendingVideoIndex name the video being loaded for download; the download
     * methods set both before every PolyvVideoVO.loadVideo call.
     */
    public int pendingVideoIndex;  //等待下载的视频的下标
    //视频播放时间
    public long playStartTime;
    public int defaultTitleHeight = 291;
    public NotificationManager notificationManager;

    /**
     * Comment paging: commentPage is the 1-based page last requested and commentPageLimit the page
     * size sent to the server; commentPageSize is only exposed through getPageSize.
     */
    public int commentPageSize = 3, commentPage = 1,
            commentPageLimit = 20;
    /**
     * Pull-to-refresh container of the comment page; this activity is its refresh and load-more
     * listener.
     */
    public CanRefreshLayout commentRefreshLayout;
    public CjktRefreshView refreshView;                      //刷新头部
    public TabLayout tlTab;
    public ViewPager vpContainer;
    /**
     * One handler for the countdown refresh and the download messages; onDestroy removes
     * everything queued on it.
     */
    public Handler handler = new VideoDetailDownloadHandler(this);
    /**
     * Posted from onActivityResult and removed before playing, switching or opening the portrait
     * share panel, so a pending countdown cannot fire after those actions.
     */
    public Runnable refreshRunnable = new CountdownRunnable(this);
    /**
     * Shared by every loadVideo call in this class, whether for a single video, all videos or the
     * retry after request 39.
     */
    public Video.OnVideoLoaded onVideoLoadedListener = new VideoDetailLoadedListener(this);

    public boolean isSeekingVideo = false;
    /**
     * isProgressChanged makes onBackPressed set result 1 for the caller.
     */
    public boolean isProgressChanged = false;
    public RelativeLayout llContainer;

    /**
     * Remaining countdown refreshes; onActivityResult only posts refreshRunnable while it is
     * between 1 and 5, and decrementCountdown lowers it.
     */
    public int refreshCount;
    public int currentTab = 0;

    public PolyvScreencastHelper screencastHelper;
    /**
     * Player position kept through getSeekPosition and setSeekPosition.
     */
    public int savedPosition;
    /**
     * The comment input row; a touch outside it hides the soft keyboard in dispatchTouchEvent.
     */
    public LinearLayout commentInputLayout;
    public CanRefreshLayout mainRefreshLayout;
    /**
     * Picasso keeps only weak references to its Targets, so each one is added here to stay
     * reachable until its image arrives.
     */
    public final List<Target> imageTargets = new ArrayList<>();
    public Button btnConfirmCrop;
    public ImageView cropPreview;
    public ImageView resetButton;
    public RelativeLayout cropLayout;
    public TextView tvWaiteTime;
    public String cropFilePath;                 //裁剪文件路径
    /**
     * Directory for crop output under AppConfig's root path; set in initData and created by
     * cropImage on first use.
     */
    public String cropDir;
    public String cropImageData;               //裁剪数据
    public boolean isLandscapeShown = false;
    public ImageView screencastButton;             //投屏按钮
    public ImageView landScreencastButton;
    public TextView tvOldPriceLine;
    /**
     * One status layout and two search layouts, portrait and landscape, wired to each other in
     * initViews.
     */
    public PolyvScreencastStatusLayout screencastStatusLayout;
    public PolyvScreencastSearchLayout screencastSearchLayout;
    public PolyvScreencastSearchLayout landScreencastSearchLayout;
    public FrameLayout flDanmu, flToBuyContainer;
    /**
     * The flContainer view of the comment page, exposed as getEmptyView.
     */
    public FrameLayout emptyView;
    public AlertDialog exerciseDialog;
    /**
     * Written through setKeyboardShown; dispatchTouchEvent only hides the keyboard while it is
     * true.
     */
    public boolean isKeyBoardShow = false;
    /**
     * Set from the course response and the listeners: the comprehensive exercise id with its
     * question and done counts, whether the course is in the cart, and the user's star rating.
     */
    public String exerciseId;
    public int questionCount, doneCount;
    public boolean isInCart = false;
    public int userRating;

    /**
     * On a finger-down outside the comment input while the soft keyboard is up, hides the keyboard
     * and returns true, so that touch is consumed and does not also reach the view under it. All
     * other events, and any touch before inputMethodManager is set, go through the normal
     * dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.shouldHideKeyboard(commentInputLayout, ev)
                    && isKeyBoardShow && inputMethodManager != null) {
                commentEditText.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(commentEditText.getWindowToken(), 0);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Routes results by request code and result code. The checks are independent ifs, so one
     * result can match more than one branch, and super is called last except when the request 2 or
     * 3 branch returns early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ---友盟分享以及登录必须的---
        UMShareAPI.get(VideoDetailActivity.this).onActivityResult(requestCode, resultCode, data);

        // Request 5045: a countdown still running (1 to 5 left) is resumed, and result 5028
        // reloads the course and hands 5028 with module_id on to this activity's own caller.
        if (requestCode == 5045) {
            //刷新视频状态
            if (refreshCount > 0 && refreshCount <= 5) {
                handler.post(refreshRunnable);
            }
            if (resultCode == 5028) {
                reloadCourseDetail(false);
                Intent intent = new Intent();

                intent.putExtra("module_id", moduleId);
                setResult(5028, intent);
            }
        }

        // Result 5031 reloads the course details for any request code, passing newCid true to the
        // callback.
        if (resultCode == 5031) {
            reloadCourseDetail(true);
        }

        if (requestCode == REQUEST_CODE_BOARD_THEN_CACHE) {
            playVideo(currentPlId);

        }

        if (requestCode == REQUEST_CODE_BOARD_THEN_PLAY_NOT_PURCHASED) {
            if (SpUtils.getBoolean(context, "CARD_NET_SWITCH")) {
                PolyvVideoVO.loadVideo(pendingPlId, onVideoLoadedListener);
            }
        }

        // Request 2 is the gallery pick from pickImageFromGallery; the chosen image goes straight
        // to the crop screen, whose answer comes back as request 3.
        if (requestCode == 2) {
            if (data != null && resultCode == RESULT_OK) {
                // 判断存储卡是否可用，存储裁剪后的图片
                String status = Environment.getExternalStorageState();
                if (!status.equals(Environment.MEDIA_MOUNTED)) {
                    Toast.makeText(context, "SD卡不可用", Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri inputUri = data.getData();
                cropImage(inputUri, 3);
            }
        }

        if (requestCode == 3) {
            Log.e("TAG", "裁剪完成回调");
            // Only the case with no data and a result other than OK is treated as cancelled;
            // otherwise showCropResult reads the crop from cropFilePath, which does not depend on
            // data.
            if (data == null && resultCode != RESULT_OK) {
                Toast.makeText(VideoDetailActivity.this, "取消选择", Toast.LENGTH_SHORT).show();
                return;
            }
            showCropResult(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back first leaves full screen; only outside full screen does it set results for the caller
     * and then either close the crop preview or finish.
     */
    @Override
    public void onBackPressed() {
        screencastStatusLayout.hide(true);
        if (isFullScreen) {
            toggleFullScreen();
        } else {
            // Result 1 tells the caller that progress changed; the setResult(5028) below, when it
            // runs, replaces it.
            if (isProgressChanged) {
                setResult(1);
            }
            // For an unfinished current video with under a minute left, reports 5028 with
            // module_id. Example: duration 300000 ms at position 250000 ms leaves 50000 ms, inside
            // (1, 60000], so 5028 is set; at 200000 ms, 100000 ms remain and nothing is set.
            // is_complete must parse as an int, or this throws.
            if (videoList != null && videoList.size() != 0 && Integer.parseInt(videoList.get(currentVideoIndex).getIs_complete()) == 0) {
                if (videoview.getDuration() - videoview.getCurrentPosition() > 1 && videoview.getDuration() - videoview.getCurrentPosition() <= 60000) {
                    Intent intent = new Intent();
                    intent.putExtra("module_id", moduleId);
                    setResult(5028, intent);
                }
            }
            // An open crop preview is closed instead of leaving the page, so back dismisses the
            // image comment before it can close the activity.
            if (cropLayout.getVisibility() == View.VISIBLE) {
                commentEditText.clearFocus();
                cropLayout.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mediaController.exitActivity();
    }

    /**
     * Undoes what initViews and initData set up: the network receiver, the event-bus subscription,
     * APP_SHARE_KEY and the orientation listener. Clearing the handler keeps queued refreshes and
     * download messages from running after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so this relies on initData having run.
        unregisterReceiver(networkReceiver);
        EventBus.getInstance().unregister(this);
        AppConfigHelper.remove(this, "APP_SHARE_KEY");
        // Stops the orientation listener created in initViews so it reports no more sensor
        // changes.
        orientationListener.disable();
        handler.removeCallbacksAndMessages(null);
        if (videoview != null) {
            videoview.release(true);
        }

        // loadingDialog comes from BaseActivity; a dialog still showing when its window goes away
        // would leak that window, so it is dismissed here.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public OrientationEventListener orientationListener;

    /**
     * Pauses playback and, for a bought course, reports the watch: position in seconds and the
     * seconds since playStartTime. Example: playStartTime 1000 and a current time of 1090 s gives
     * a play time of 90.
     */
    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("视频详情页面");
        dismissLoading();
        super.onPause();
        if (videoview != null) {
            videoview.pause();
            if (isPurchased) {
                postPlayEnd(currentVid, playStartTime, videoview.getCurrentPosition() / 1000, (int) (System.currentTimeMillis() / 1000 - playStartTime));
            }
        }
    }

    /**
     * Pull-to-refresh restarts at page 1 and reloads through the refresh callback; currentVid must
     * hold a number, which its "-1" default keeps true before any video is chosen.
     */
    @Override
    public void onRefresh() {
        commentPage = 1;
        loadComments(Integer.parseInt(currentVid));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Only a video that is paused is resumed, and playStartTime restarts at the resume time in
     * seconds, so the next report counts only time watched after resuming.
     */
    @Override
    public void onResume() {
        if (videoview.isPauseState()) {
            videoview.start();
            playStartTime = System.currentTimeMillis() / 1000;
        }
        MobclickAgent.onPageStart("视频详情页面");
        super.onResume();
    }

    /**
     * Leaves full screen for the portrait page: requests portrait, flips isFullScreen, restores
     * the box of screenWidth by videoHeight and shows the buy bar again for a course not yet
     * bought. onBackPressed calls it only while isFullScreen is true.
     */
    public void toggleFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        isFullScreen = !isFullScreen;
        mediaController.showLandscapeLayout("");
        if (!isPurchased)
            layoutBtn.setVisibility(View.VISIBLE);
        layoutVideo.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, videoHeight));
    }

    /**
     * 请求下载全部视频
     */
    public final void downloadAllVideos() {
        // Needs a bought course and a download directory. Then wifi queues every video, mobile
        // data does so only when CARD_NET_SWITCH is on, and otherwise a dialog offers the
        // settings; with no network only a toast is shown.
        isDownloadRequested = true;
        if (isPurchased) {
            if (downloadDir == null) {
                Toast.makeText(context, "未检测到可用的下载路径，请到设置中心设置正确的下载路径", Toast.LENGTH_SHORT).show();
                return;
            }

            int netType = NetworkUtil.getNetworkType(context);
            boolean allowUserMobileNetwork = SpUtils.getBoolean(context, "CARD_NET_SWITCH");
            if (netType == NetworkUtil.NETWORK_NONE) {
                Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
            } else if (netType == ConnectivityManager.TYPE_WIFI) {
                Toast.makeText(context, "下载任务已经增加到队列", Toast.LENGTH_SHORT).show();

                // Each pass overwrites pendingPlId and pendingVideoIndex before its loadVideo
                // call, so after the loop both name the last video. An empty list queues nothing
                // but still shows the queued toast.
                for (int i = 0, size = videoList.size(); i < size; i++) {
                    pendingPlId = videoList.get(i).getPl_id();
                    pendingVideoIndex = i;
                    PolyvVideoVO.loadVideo(pendingPlId, onVideoLoadedListener);
                }
            } else if (allowUserMobileNetwork) {
                Toast.makeText(context, "您正在使用流量下载", Toast.LENGTH_SHORT).show();

                for (int i = 0, size = videoList.size(); i < size; i++) {
                    pendingPlId = videoList.get(i).getPl_id();
                    pendingVideoIndex = i;
                    PolyvVideoVO.loadVideo(pendingPlId, onVideoLoadedListener);
                }
            } else {
                // Without wifi and without permission for mobile data nothing is queued; the
                // dialog's settings button goes to VideoSettingsDialogListener.
                MyDailogBuilder builder = new MyDailogBuilder(context);
                builder.setTitle("提示");
                builder.setMessage("当前无wifi，是否允许用流量下载");
                builder.addCancelButton();
                builder.setPositiveButton("前往设置", new VideoSettingsDialogListener(this));
                builder.create();
                builder.show();
            }

        } else {
            Toast.makeText(context, "您尚未购买此课程，暂不能进行下载", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 加载课程详情
     */
    public final void loadCourseDetail() {
        // The loading indicator stays up until VideoDetailCourseDataCallback handles the response.
        showLoading("正在加载中...");
        apiService.getVideoDeatailData(courseId, videoId)
                .enqueue(new VideoDetailCourseDataCallback(this));
    }

    /**
     * Sizes the player box from the screen width and wires the media controller. Example: a
     * 1080-pixel-wide screen gives 1080 / (16 / 9) = 607.5, rounded up to a videoHeight of 608.
     */
    @SuppressLint("NewApi")
    public final void initVideoView() {
        //获取屏幕分辨率
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        screenWidth = outSize.x;
        screenHeight = outSize.y;

        //设置16:9的宽高比
        videoAspectRatio = (float) 16 / 9;
        videoHeight = (int) Math.ceil(screenWidth / videoAspectRatio);//向上取整
        layoutVideo.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, videoHeight));

        videoview.setMediaBufferingIndicator(layoutProgress);

        // The activity itself answers the controller's share, bit-rate and like actions through
        // onShare, onBitRateChange and onLike.
        mediaController.setOnShareListener(this);
        mediaController.setOnBitRateChangeListener(this);
        mediaController.setOnLikeClickListener(this);
        mediaController.setCanShowDanmu(false);
        videoview.setNeedGestureDetector(true);
        videoview.setMediaController(mediaController);

        // Preload is switched on with the value 2 and auto-continue is on; the preload listener is
        // attached later in initListeners.
        videoview.setOpenPreload(true, 2);
        videoview.setAutoContinue(true);
    }

    /**
     * 课程评分对话框
     */
    public final void showEvaluateDialog() {
        // dialog.show() comes before setContentView on its window, because an AlertDialog installs
        // its default content when it is first shown and would replace a layout set earlier.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.OrderDialogTheme).create();
        Window window = dialog.getWindow();
        dialog.show();
        window.setContentView(R.layout.alertdialog_course_evaluate);
        LinearLayout starLayout = (LinearLayout) window.findViewById(R.id.star_layout);
        TextView tvEvaluateTip = (TextView) window.findViewById(R.id.tv_evaluate_tip);
        TextView tvSubmit = (TextView) window.findViewById(R.id.tv_submit);
        int childCount = starLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each star is tagged with its 0-based position, from 0 to childCount - 1, so the
            // rating listener can read which star was tapped.
            starLayout.getChildAt(i).setTag(i);
            starLayout.getChildAt(i).setOnClickListener(new RatingClickListener(this, tvEvaluateTip, starLayout));
            tvSubmit.setOnClickListener(new CourseEvaluationSubmitListener(this, dialog));
        }
    }

    /**
     * Also paints the status bar black each time the layout id is asked for.
     */
    @Override
    public int getLayoutId() {
        StatusBarUtils.setColor(this, Color.BLACK);
        return R.layout.activity_videodetail;
    }

    /**
     * Holds the video list page views; ButterKnife.bind fills them through the generated
     * VideoListHolder binding, so field names and types must match that binding.
     */
    public class VideoListHolder {
        public ImageView ivDownloadAll;
        public ImageView ivVideoShare;
        public ListView lvVideo;
        public TextView tvEp;
        public TextView tvUpdateStatus;

        /**
         * Binds at once, so viewVideoTitle must be the inflated video_title page.
         */
        public VideoListHolder(View viewVideoTitle) {
            ButterKnife.bind(this, viewVideoTitle);
        }
    }

    /**
     * Holds the course introduction page views, filled through the generated CourseIntroHolder
     * binding; setCourseIntro writes the course data into them.
     */
    public class CourseIntroHolder {
        public ImageView ivDetailShare;
        public ImageView ivPreView;
        public LinearLayout llEvaluateAllContainer;
        public LinearLayout llEvaluateContainer;
        public LinearLayout llEvaluateResultContainer;
        public LinearLayout llExerciseProgressContainer;
        public LinearLayout llUserEvaluateResultAllContainer;
        public LinearLayout llUserEvaluateResultContainer;
        public LinearLayout llVideoProgressContainer;
        public MyListView mlvImgList;         //课程说明图片列表
        public ProgressBar pbExerciseComplete;   //习题进度条
        public ProgressBar pbVideoLearn;      //视频进度条
        public TextView tvCourseDesc;
        public TextView tvCourseIntro;
        public TextView tvEvaluateNum;
        public TextView tvExerciseComplete;     //已完成习题数量
        public TextView tvExerciseNum;       //题目数量
        public TextView tvExerciseTotal;        //课程习题总数
        public TextView tvLearnedNum;         //已学人数
        public TextView tvTeacherName;        //老师名字
        public TextView tvTitle;
        public TextView tvUserEvaluateNum;
        public TextView tvVideoLearned;       //已学习视频的数量
        public TextView tvVideoNum;           //视频数量
        public TextView tvVideoTotal;         //视频总共的数量

        /**
         * Binds at once; the inflated course_introduction page must contain all 25 bound views or
         * binding throws.
         */
        public CourseIntroHolder(View viewCourseInto) {
            ButterKnife.bind(this, viewCourseInto);
        }

    }

    /**
     * Needs courseIntroHolder, which initViews creates.
     */
    @Override
    public void initData() {
        // cropDir is only a path here; cropImage creates the directory on first use.
        cropDir = AppConfig.getRootPath() + "crops" + File.separator;
        imgListAdapter = new PackageImgListAdapter(context, longImageList);
        // The adapter is handed longImageList, the same list the getImageList accessor exposes to
        // the image callbacks.
        courseIntroHolder.mlvImgList.setAdapter(imgListAdapter);

        //网络广播注册
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);

        // APP_SHARE_KEY is set to 3 while this page is open and removed again in onDestroy.
        AppConfigHelper.put(this, "APP_SHARE_KEY", 3);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Each key missing from the extras leaves its field null, and moduleId loses its
                // "-1" default the same way.
                courseId = bundle.getString("cid");
                videoId = bundle.getString("vid");
                subjectId = bundle.getString("subject_id");
                moduleId = bundle.getString("module_id");

            }
        }
        downloadDir = PolyvSDKClient.getInstance().getDownloadDir().toString();
        downloadDao = new VideoDownloadDao(this);

        // Example: a 1920-pixel-high screen gives 640; the value is exposed through
        // getKeyboardThreshold.
        keyboardThreshold = ScreenUtil.getScreenHeight(context) / 3;
        // Requested last, after the ids and the download directory are set, because the request
        // uses courseId and videoId.
        loadCourseDetail();
    }

    /**
     * Builds the player, the three tab pages and the screencast layouts; courseIntroHolder,
     * videoListHolder and the comment views exist only after this runs.
     */
    @Override
    public void initViews() {
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Subscribes for Boolean events; onEvent only dismisses the loading indicator.
        EventBus.getInstance().register(this, Boolean.class);
        orientationListener = new VideoOrientationListener(this, context);
        orientationListener.enable();
        initVideoView();

        //-----tablayout开始------
        pageViews = new ArrayList<>();

        // The order pages are added fixes the tab order: introduction, video list, then comments,
        // matched by index to the titles in R.array.course_tab.
        final View introView = LayoutInflater.from(context).inflate(R.layout.course_introduction, null);
        courseIntroHolder = new CourseIntroHolder(introView);
        pageViews.add(introView);


        final View videoListView = LayoutInflater.from(context).inflate(R.layout.video_title, null);
        videoListHolder = new VideoListHolder(videoListView);
        // The list adapter is built on this list, and the activity handles its download, exercise,
        // item and screencast clicks itself.
        videoList = new ArrayList<>();
        videoDetailAdapter = new VideoDetailListAdapter(context, videoList);
        videoDetailAdapter.setOnDownloadClickListener(this);
        videoDetailAdapter.setOnExerciseClickListener(this);
        videoDetailAdapter.setOnItemClickListener(this);
        videoDetailAdapter.setOnItemScreenCastClickListener(this);
        videoListHolder.lvVideo.setAdapter(videoDetailAdapter);
        pageViews.add(videoListView);

        final View discussView = LayoutInflater.from(context).inflate(R.layout.discuss_layout, null);
        commentList = new ArrayList<>();
        emptyView = (FrameLayout) discussView.findViewById(R.id.flContainer);
        commentInputLayout = (LinearLayout) discussView.findViewById(R.id.layoutCommentInput);
        commentRefreshLayout = (CanRefreshLayout) discussView.findViewById(R.id.refreshLayout);
        refreshView = (CjktRefreshView) discussView.findViewById(R.id.pullToRefreshView);
        commentRefreshLayout.setOnRefreshListener(this);
        commentRefreshLayout.setOnLoadMoreListener(this);
        refreshView.setBackgroundColor(ContextCompat.getColor(context, R.color.line));

        commentRecyclerView = (RecyclerView) discussView.findViewById(R.id.rv_comments);
        commentEditText = (EditText) discussView.findViewById(R.id.et_comment);
        videoPlayButton = (ImageView) discussView.findViewById(R.id.iv_play);
        btnConfirmCrop = (Button) discussView.findViewById(R.id.btn_confirm_crop);
        // Stays disabled until showCropResult has a cropped image to send.
        btnConfirmCrop.setEnabled(false);
        cropLayout = (RelativeLayout) discussView.findViewById(R.id.layout_crop);

        cropPreview = (ImageView) discussView.findViewById(R.id.iv_crop_preview);
        resetButton = (ImageView) discussView.findViewById(R.id.iv_reset);
        commentAdapter = new RvDiscussWithPicAdapter(context, commentList);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        commentRecyclerView.setAdapter(commentAdapter);
        pageViews.add(discussView);

        pagerAdapter = new ViewPagerTitleAdapter(pageViews, getResources().getStringArray(R.array.course_tab));
        // A limit of 2 keeps both other pages alive while any one of the three is shown, so their
        // views and holders stay attached.
        vpContainer.setOffscreenPageLimit(2);
        vpContainer.setAdapter(pagerAdapter);
        tlTab.setIndicatorAutoFitText(true);
        tlTab.setupWithViewPager(vpContainer);

        // Set here, so dispatchTouchEvent skips keyboard hiding until initViews has run.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 投屏功能按钮
        screencastButton = (ImageView) mediaController.findViewById(R.id.iv_media_top_Screencast);
        // Both screencast buttons, this one and the portrait one above, live inside the media
        // controller's layout, so they are looked up on it rather than on the activity.
        landScreencastButton = (ImageView) mediaController.findViewById(R.id.iv_media_land_top_Screencast);
        screencastSearchLayout = (PolyvScreencastSearchLayout) findViewById(R.id.layout_screencast_search);
        landScreencastSearchLayout = (PolyvScreencastSearchLayout) findViewById(R.id.layout_screencast_search_land);
        screencastStatusLayout = (PolyvScreencastStatusLayout) findViewById(R.id.layout_screencast_status);
        // The status layout is linked to both search layouts, the player and the controller; both
        // search layouts share the one helper and link back to the status layout.
        screencastStatusLayout.setOnLandChangeListener(this);
        screencastStatusLayout.setScreencastSearchLayout(screencastSearchLayout);
        screencastStatusLayout.setLandScreencastSearchLayout(landScreencastSearchLayout);
        screencastStatusLayout.setVideoView(videoview);
        screencastStatusLayout.setMediaController(mediaController);
        screencastHelper = PolyvScreencastHelper.getInstance(null);
        screencastSearchLayout.setOnScreenCastVideoFinishListener(this);
        screencastSearchLayout.setScreencastHelper(screencastHelper);
        landScreencastSearchLayout.setScreencastHelper(screencastHelper);
        screencastSearchLayout.setScreencastStatusLayout(screencastStatusLayout);
        landScreencastSearchLayout.setScreencastStatusLayout(screencastStatusLayout);
    }

    /**
     * Uses views created in initViews, so it has to run after it.
     */
    @Override
    public void initListeners() {
        // Each click and gesture listener is constructed with this activity; nothing here starts
        // playback or loads data.
        rootView.addOnLayoutChangeListener(new VideoLayoutChangeListener(this));
        courseIntroHolder.llEvaluateContainer.setOnClickListener(new VideoDetailEvaluateClickListener(this));
        courseIntroHolder.ivDetailShare.setOnClickListener(new VideoDetailIntroShareClickListener(this));
        videoListHolder.ivVideoShare.setOnClickListener(new VideoDetailListShareClickListener(this));
        ivBack.setOnClickListener(new VideoDetailBackClickListener(this));
        llShare.setOnClickListener(new VideoDetailCompletionShareClickListener(this));
        llReplay.setOnClickListener(new VideoDetailClickListener(this));
        llDoExercise.setOnClickListener(new VideoDetailDoExerciseClickListener(this));
        btnAddcart.setOnClickListener(new PurchaseClickListener(this));
        flToBuyContainer.setOnClickListener(new VideoDetailBuyClickListener(this));

        ((PolyvVideoViewListenerEvent) videoview).setOnPreparedListener(new VideoPreparedListener(this));
        // The prepared, info and completion listeners around this line are set through a cast to
        // PolyvVideoViewListenerEvent, while preload and the gestures use the player type
        // directly.
        videoview.setOnPreloadPlayListener(new PolyvPreloadListener(this));

        ((PolyvVideoViewListenerEvent) videoview).setOnInfoListener(new VideoPlayerInfoListener(this));

        //设置视频播放结束回调
        ((PolyvVideoViewListenerEvent) videoview).setOnCompletionListener(new VideoCompletionListener(this));
        // Horizontal swipes and the four vertical gestures, left side up or down and right side up
        // or down, each get their own listener instance.
        videoview.setOnGestureSwipeLeftListener(new VideoSwipeGestureListener(this));
        videoview.setOnGestureSwipeRightListener(new SwipeSeekListener(this));

        videoview.setOnGestureLeftUpListener(new BrightnessGestureListener(this));
        videoview.setOnGestureLeftDownListener(new VideoDetailBrightnessDownGestureListener(this));
        videoview.setOnGestureRightUpListener(new VolumeGestureListener(this));
        videoview.setOnGestureRightDownListener(new VideoDetailVolumeGestureListener(this));
        videoview.setOnGestureClickListener(new GestureClickCallback(this));

        mediaController.setonbackclickListener(new VideoDetailBackListener(this));
        mediaController.setOnBoardChangeListener(new MediaControllerListener(this));

        tvPlay.setOnClickListener(new VideoDetailPlayNextClickListener(this));
        videoListHolder.ivDownloadAll.setOnClickListener(new VideoDetailDownloadAllClickListener(this));

        videoPlayButton.setOnClickListener(new VideoDetailPlayListener(this));
        resetButton.setOnClickListener(new VideoDetailResetListener(this));
        btnConfirmCrop.setOnClickListener(new VideoCommentSubmitListener(this));
        // onItemScreenCastClick starts casting by calling performClick on this button, so its
        // listener runs for those taps too.
        screencastButton.setOnClickListener(new VideoDetailPauseResumeClickListener(this));
        landScreencastButton.setOnClickListener(new VideoDetailLandScreencastClickListener(this));
        screencastSearchLayout.setOnVisibilityChangedListener(new ScreencastSelectListener(this));
    }

    /**
     * 播放操作的后台统计播放过的时间
     *
     * @param id        视频的id
     * @param startTime 播放的起始时间
     */
    public final void postPlayEnd(String id, long startTime, int currentPosition, int playTime) {
        // Reports watched time only for a bought course; position and start time go to the server
        // as strings and playTime as an int. Example: postPlayEnd("12", 1000, 75, 90) sends "75"
        // and "1000" with 90.
        if (!isPurchased) {
            return;
        }
        apiService.postPlayEnd(id, "" + currentPosition, "" + startTime, playTime)
                .enqueue(new VideoDetailPlayEndCallback(this));
    }

    /**
     * 展示分享面板
     */
    public final void showSharePanel(String title, String videoImage) {
        // Two layouts: in portrait a full-width sheet at the bottom, in full screen a panel on the
        // right whose height is set to the screen width, with no dimming behind it. Opening it in
        // portrait also removes the pending countdown refresh.
        Window window;
        if (!isFullScreen) {
            handler.removeCallbacks(refreshRunnable);
            alertDialog = new AlertDialog.Builder(context, R.style.transparentDialog).create();
            window = alertDialog.getWindow();
            alertDialog.show();
            window.setContentView(R.layout.dialog_video_share);
            Display m = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

            p.width = m.getWidth();
            window.setAttributes(p); // 设置生效
            window.setGravity(Gravity.BOTTOM);
        } else {
            alertDialog = new AlertDialog.Builder(context, R.style.attachDialogWindow).create();
            window = alertDialog.getWindow();
            alertDialog.show();
            window.setContentView(R.layout.dialog_video_detailshare);

            WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

            p.height = ScreenUtil.getScreenWidth(context);
            p.dimAmount = 0;
            window.setAttributes(p); // 设置生效

            window.setGravity(Gravity.RIGHT);
        }
        alertDialog.setOnDismissListener(new VideoDetailShareDialogDismissListener(this));

        LinearLayout tvQQShare = (LinearLayout) window.findViewById(R.id.ll_qq_share);
        LinearLayout tvSinaShare = (LinearLayout) window.findViewById(R.id.ll_sina_share);
        LinearLayout tvWeChatShare = (LinearLayout) window.findViewById(R.id.ll_wechat_share);
        LinearLayout tvWeChatCircleShare = (LinearLayout) window.findViewById(R.id.ll_we_friends_share);
        LinearLayout tvMessengerShare = (LinearLayout) window.findViewById(R.id.ll_messenger_share);
        // Each of the five share targets gets its own listener class with the same title and
        // image.
        tvQQShare.setOnClickListener(new ShareVideoClickListener(this, title, videoImage));
        tvSinaShare.setOnClickListener(new VideoShareClickListener(this, title, videoImage));
        tvWeChatShare.setOnClickListener(new VideoDetailWechatShareClickListener(this, title, videoImage));
        tvWeChatCircleShare.setOnClickListener(new VideoDetailMomentsShareClickListener(this, title, videoImage));
        tvMessengerShare.setOnClickListener(new VideoDetailShareClickListener(this, title, videoImage));
    }

    @Override
    public void onShare() {
        // Uses videoTitle and videoImage as last set by switchVideo or the accessors, so before
        // any of them runs both may still be null.
        showSharePanel(videoTitle, videoImage);
    }

    public VideoDetailListAdapter videoDetailAdapter;

    /**
     * Locked videos of an unbought course ignore the tap; allowed ones switch with newCid true,
     * which shows the about-to-play overlay rather than starting playback. getIsfree must not be
     * null here.
     */
    @Override
    public void onItemClick(final int position) {
        if (isPurchased || videoList.get(position).getIsfree().equals("1")) {
            switchVideo(position, true);
        }
    }

    @Override
    public void onLandChange() {
    }

    @Override
    public void onPortraitChange() {

    }

    /**
     * Any Boolean event, whatever its value, dismisses the loading indicator.
     */
    @Override
    public void onEvent(EventMessage<Boolean> message) {
        dismissLoading();
    }

    /**
     * Goes through the storage permission helper first; position and downloadAll travel in the
     * parameters named requestCode and shouldShowStoragePermissionTip, and the third argument is
     * false here.
     */
    @Override
    public void onDownloadClick(int position, boolean downloadAll) {
        requestPermissions(position, downloadAll, false);
    }

    /**
     * A like is posted only when the current video's liked is 0; any other value shows the
     * already-liked toast.
     */
    @Override
    public void onLike() {
        if (videoList.get(currentVideoIndex).getLiked() == 0) {
            postVideoLike(videoList.get(currentVideoIndex).getVid());
        } else {
            Toast.makeText(context, "您已经为本视频点过赞了，去为您喜欢的其他视频点赞吧", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The page number is raised before the request, so the first load-more asks for page 2;
     * VideoDetailCommentCallback, not the refresh callback, handles the answer.
     */
    @Override
    public void onLoadMore() {
        commentPage++;
        apiService.getVideoCommentData(Integer.parseInt(currentVid), 0, commentPage, commentPageLimit)
                .enqueue(new VideoDetailCommentCallback(this));
    }

    /**
     * Requests page commentPage of vid's comments, commentPageLimit (20) per page, with the second
     * argument fixed at 0.
     */
    public final void loadComments(int vid) {
        apiService.getVideoCommentData(vid, 0, commentPage, commentPageLimit)
                .enqueue(new VideoDetailCommentRefreshCallback(this));
    }


    /**
     * 视频点赞
     */
    public final void postVideoLike(String vid) {
        apiService.postVideoLike(vid)
                .enqueue(new VideoLikeCallback(this));
    }

    /**
     * Shows a dialog for a lesson whose questions are all done; its width is 84% of the display,
     * so 1080 px gives 907 after truncation.
     */
    public final void showExerciseDialog(final String lid) {
        exerciseDialog = new AlertDialog.Builder(context).create();
        Window window = exerciseDialog.getWindow();
        exerciseDialog.show();
        window.setContentView(R.layout.dialog_modlecomplete_continue);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.84);
        window.setAttributes(p);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_observe);
        // Reuses a two-button layout: the title and btn_right1 are relabelled and recoloured
        // rgb(0, 183, 238); btn_right1 carries lid and btn_right only dismisses.
        tvTitle.setText("本节题目已全部做完，复习题目将不会获得积分");
        Button btnContinue = (Button) window.findViewById(R.id.btn_right1);
        btnContinue.setText("去做题");
        btnContinue.setTextColor(Color.rgb(0, 183, 238));
        Button btnObserve = (Button) window.findViewById(R.id.btn_right);
        btnContinue.setOnClickListener(new VideoDetailExerciseClickListener(this, lid));
        btnObserve.setOnClickListener(new VideoDetailDismissListener(this));
    }

    /**
     * 提交评论
     */
    public final void submitComment(String title, String content) {
        // Needs a numeric currentVid; the fourth argument is fixed at "1", and a loading indicator
        // is shown before the request.
        showLoading("正在提交");
        apiService.submitVideoComment(Integer.parseInt(currentVid),
                title,
                content, "1")
                .enqueue(new VideoDetailCommentSubmitCallback(this));
    }


    /**
     * 正式播放视频
     */
    public final void playVideo(String plId) {
        // Removes the pending countdown, then starts by network type: wifi plays at the ziDong bit
        // rate, mobile data with CARD_NET_SWITCH on plays at liuChang and warns about data use,
        // and without that setting a dialog offers the settings. With no network there is only a
        // toast and the overlay stays as it was.
        handler.removeCallbacks(refreshRunnable);
        //获取网络状态和用户是否允许用流量的设置
        int netType = NetworkUtil.getNetworkType(context);
        boolean allowUserMobileNetwork = SpUtils.getBoolean(context, "CARD_NET_SWITCH");
        if (netType == NetworkUtil.NETWORK_NONE) {
            Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
        } else if (netType == ConnectivityManager.TYPE_WIFI) { //wifi情况下直接播放
            if (tvVideoName.getVisibility() == View.VISIBLE) {
                tvVideoName.setVisibility((View.GONE));
            }
            if (tvPlay.getVisibility() == View.VISIBLE) {
                tvPlay.setVisibility((View.GONE));
            }
            // Hides the about-to-play overlay before setVid, so it does not cover the starting
            // video.
            rlNextVideo.setVisibility(View.GONE);
            // Binds the danmu fragment to the new video only when one is set.
            if (danmuFragment != null) {
                danmuFragment.bindVideo(plId, videoview);
            }
            videoview.setVid(plId, PolyvBitRate.ziDong.getNum());
        } else if (allowUserMobileNetwork) {
            //允许手机流量播放
            if (tvVideoName.getVisibility() == View.VISIBLE) {
                tvVideoName.setVisibility((View.GONE));
            }
            if (tvPlay.getVisibility() == View.VISIBLE) {
                tvPlay.setVisibility((View.GONE));
            }
            rlNextVideo.setVisibility(View.GONE);
            if (danmuFragment != null) {
                danmuFragment.bindVideo(plId, videoview);
            }
            // Mobile data starts at the liuChang bit rate instead of ziDong; the network receiver
            // makes the same choice when the network changes during playback.
            videoview.setVid(plId, PolyvBitRate.liuChang.getNum());
            Toast.makeText(context, "您正在使用流量观看", Toast.LENGTH_SHORT).show();
        } else {
            MyDailogBuilder builder = new MyDailogBuilder(context);
            builder.setTitle("提示");
            builder.setMessage("当前无wifi，是否允许用流量播放");
            // Cancel and the settings button each have their own listener; neither starts playback
            // here.
            builder.setNegativeButton("取消", new VideoDetailNoWifiCancelListener(this));
            builder.setPositiveButton("前往设置", new VideoDetailNoWifiSettingDialogListener(this));
            builder.create();
            builder.show();
        }
    }

    /**
     * 提交订单
     */
    public final void submitOrder(String id) {
        apiService.postSubmitOrder(id, "", "").enqueue(new VideoDetailSubmitOrderCallback(this));
    }

    /**
     * 加入购物车
     */
    public final void addToShopCart(String id) {
        apiService.postAddShopCar(id, 0).enqueue(new VideoAddCartCallback(this));
    }

    @Override
    public void onBitRateChange() {
        // The controller's bit-rate change is only recorded in this flag; nothing else happens
        // here.
        isAutoBitRateChanged = true;
    }

    /**
     * 显示课程介绍、评分和学习进度
     */
    public final void setCourseIntro(VideoDetailBean detailBean, int isPurchase) {
        // desc_img counts as an image only when it does not end in "/": for "a/b.png"
        // lastIndexOf("/") is 1 and length - 1 is 6, so the image branch runs; for "a/" both are 1
        // and the text description is shown instead.
        if (detailBean.getDesc_img() != null && detailBean.getDesc_img().lastIndexOf("/") != detailBean.getDesc_img().length() - 1) {
            courseIntroHolder.tvCourseIntro.setVisibility(View.GONE);
            courseIntroHolder.tvCourseDesc.setVisibility(View.GONE);
            courseIntroHolder.ivPreView.setVisibility(View.VISIBLE);
            courseIntroHolder.mlvImgList.setVisibility(View.VISIBLE);
            // Example: a 1080-pixel screen at density 3 gives 1080 - 72 = 1008 px wide and a
            // preview height of 756, a 4:3 box.
            int imageWidth = ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 24.0F);
            ViewGroup.LayoutParams layoutParams = courseIntroHolder.ivPreView.getLayoutParams();
            double width = imageWidth;
            layoutParams.height = (int) (width * 0.75);
            // The long description image is fetched for the computed width through loadImage.
            loadImage(detailBean.getDesc_img(), imageWidth);
        } else {
            courseIntroHolder.tvCourseIntro.setText(detailBean.getDesc());
        }
        // Counts are shown with units appended, e.g. 12 videos as "12集" and 30 questions as "30题".
        courseIntroHolder.tvTitle.setText(detailBean.getTitle());
        courseIntroHolder.tvLearnedNum.setText("" + detailBean.getBuyer_num());
        courseIntroHolder.tvTeacherName.setText(detailBean.getAuthor());
        courseIntroHolder.tvVideoNum.setText(detailBean.getTotal_video_num() + "集");
        courseIntroHolder.tvExerciseNum.setText(detailBean.getQuestion_num() + "题");
        courseIntroHolder.tvEvaluateNum.setText(detailBean.getStar());
        // 评分星级：非整数时最后一颗为半星，其余为空星
        float star = Float.parseFloat(detailBean.getStar());
        // Float.parseFloat on the line above throws on an empty or non-numeric star value.
        int starCount = (int) star;
        boolean hasHalfStar;
        // Example: star "3.5" gives starCount 3, then 4 with hasHalfStar, so stars 0 to 2 are full
        // and star 3 is half; "4" gives four full stars. The loop after that blanks every
        // remaining child, so a lower rating after a higher one is redrawn correctly.
        if (star != starCount) {
            starCount++;
            hasHalfStar = true;
        } else {
            hasHalfStar = false;
        }
        for (int i = 0; i < starCount; i++) {
            if (i == starCount - 1 && hasHalfStar) {
                ((ImageView) courseIntroHolder.llEvaluateResultContainer.getChildAt(i)).setImageResource(R.drawable.icon_evaluate_result_half);
            } else {
                ((ImageView) courseIntroHolder.llEvaluateResultContainer.getChildAt(i)).setImageResource(R.drawable.icon_evaluate_result_choosed);
            }
        }
        for (; starCount < courseIntroHolder.llEvaluateResultContainer.getChildCount(); starCount++) {
            ((ImageView) courseIntroHolder.llEvaluateResultContainer.getChildAt(starCount)).setImageResource(R.drawable.icon_evaluate_result_not_choosed);
        }
        // Only a bought course (isPurchase 1) shows the user's own rating or the prompt to rate,
        // and the learning progress.
        if (isPurchase == 1) {
            // user_star 0 means the user has not rated yet, so the rate prompt is shown instead of
            // the result.
            if (detailBean.getUser_star() == 0) {
                courseIntroHolder.llEvaluateAllContainer.setVisibility(View.VISIBLE);
            } else {
                // The user's rating is whole stars, shown as e.g. "4.0"; only the first user_star
                // stars are set to chosen, and the rest keep their layout images.
                courseIntroHolder.tvUserEvaluateNum.setText(detailBean.getUser_star() + ".0");
                for (int i = 0; i < detailBean.getUser_star(); i++) {
                    ((ImageView) courseIntroHolder.llUserEvaluateResultContainer.getChildAt(i)).setImageResource(R.drawable.icon_evaluate_result_choosed);
                }
                courseIntroHolder.llUserEvaluateResultAllContainer.setVisibility(View.VISIBLE);
            }
            courseIntroHolder.llVideoProgressContainer.setVisibility(View.VISIBLE);
            courseIntroHolder.llExerciseProgressContainer.setVisibility(View.VISIBLE);
            int completeVideo = detailBean.getComplete_video();
            // Example: 3 of 12 videos gives 25%. A share above 0 and below 1, such as 1 of 200 =
            // 0.5%, animates to 1 so the bar shows something; 0 stays 0. total_video_num must
            // parse as an int, and "0" makes the float division Infinity or NaN rather than
            // throwing.
            float videoPercent = (float) completeVideo / Integer.parseInt(detailBean.getTotal_video_num()) * 100.0F;
            ValueAnimator videoAnimator = new ValueAnimator();
            videoAnimator = ValueAnimator.ofFloat(0.0F, videoPercent < 1.0F && videoPercent > 0.0F ? 1.0F : videoPercent).setDuration(300L);
            // The animator runs from 0 to the percentage over 300 ms, and
            // VideoDetailProgressListener receives each animated value.
            videoAnimator.addUpdateListener(new VideoDetailProgressListener(this));
            videoAnimator.start();
            courseIntroHolder.tvVideoLearned.setText(String.valueOf(completeVideo));
            courseIntroHolder.tvVideoTotal.setText(detailBean.getTotal_video_num());
            int completeQuestion = detailBean.getComplete_question();
            // Same rule for questions: 1 of 300 (0.33%) animates to 1, and the animated values go
            // to ProgressAnimatorListener.
            float exercisePercent = 100.0F * ((float) completeQuestion / Integer.parseInt(detailBean.getQuestion_num()));
            ValueAnimator exerciseAnimator = new ValueAnimator();
            exerciseAnimator = ValueAnimator.ofFloat(0.0F, exercisePercent < 1.0F && exercisePercent > 0.0F ? 1.0F : exercisePercent).setDuration(300L);
            exerciseAnimator.addUpdateListener(new ProgressAnimatorListener(this));
            exerciseAnimator.start();
            courseIntroHolder.tvExerciseComplete.setText(String.valueOf(completeQuestion));
            courseIntroHolder.tvExerciseTotal.setText(detailBean.getQuestion_num());
        }
    }

    /**
     * 下载单个视频或全部视频
     */
    public final void downloadVideo(int position, boolean downloadAll) {
        // Records whether all videos were asked for, then for a bought course either hands off to
        // downloadAllVideos or loads this one video under the same network rules as playback.
        // Without a bought course or a download directory it only toasts.
        isDownloadRequested = downloadAll;
        if (isPurchased) {
            if (downloadAll) {
                downloadAllVideos();
            } else if (downloadDir != null) {
                int netType = NetworkUtil.getNetworkType(context);
                boolean allowUserMobileNetwork = SpUtils.getBoolean(context, "CARD_NET_SWITCH");
                // pendingPlId and pendingVideoIndex are set before the network check, so they
                // change even when no download follows.
                pendingPlId = videoList.get(position).getPl_id();
                pendingVideoIndex = position;
                if (netType == NetworkUtil.NETWORK_NONE) {
                    Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
                } else if (netType == ConnectivityManager.TYPE_WIFI) {
                    // On wifi the video is loaded for download with no prompt.
                    PolyvVideoVO.loadVideo(pendingPlId, onVideoLoadedListener);
                } else if (allowUserMobileNetwork) {
                    PolyvVideoVO.loadVideo(pendingPlId, onVideoLoadedListener);
                    Toast.makeText(context, "您正在使用流量下载", Toast.LENGTH_SHORT).show();
                } else {
                    MyDailogBuilder builder = new MyDailogBuilder(context);
                    builder.setTitle("提示");
                    builder.setMessage("当前无wifi，是否允许用流量下载");
                    builder.addCancelButton();
                    builder.setPositiveButton("前往设置", new VideoDetailSettingsDialogListener(this));
                    builder.create();
                    builder.show();
                }
            } else {
                Toast.makeText(context, "未检测到可用的下载路径，请到设置中心设置正确的下载路径", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "您尚未购买此课程，暂不能进行下载", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获得存储权限后下载视频或选择图片
     */
    public void doWithStoragePermission(int position, boolean downloadAll, boolean pickImage) {
        // Runs once storage access is available: pickImage chooses between picking an image for a
        // comment and downloading; position and downloadAll are ignored for a pick.
        if (!pickImage) {
            downloadVideo(position, downloadAll);
        } else {
            pickImageFromGallery();
        }
    }

    /**
     * 切换视频 更新界面
     */
    public final void switchVideo(int selectionId, boolean newCid) {
        // Reports the time watched on the outgoing video before stopPlayback, while the player
        // still has its position, then makes videoList[selectionId] current. newCid true only
        // shows the about-to-play overlay and waits; false plays at once.
        handler.removeCallbacks(refreshRunnable);

        //上传视频播放结束的信息
        postPlayEnd(currentVid, playStartTime, videoview.getCurrentPosition() / 1000, (int) (System.currentTimeMillis() / 1000 - playStartTime));
        videoview.stopPlayback();
        VideoDetailBean.VideosBean videoItem = videoList.get(selectionId);
        currentPlId = videoItem.getPl_id();
        videoTitle = videoItem.getTitle();
        tvVideoName.setText("即将播放 : " + videoTitle);
        videoImage = videoItem.getImg();
        // questionState: fewer done than questions gives 1, no questions gives -1, all done gives
        // 0. Example: question_num "5" with 3 done gives 1, "5" with 5 done gives 0, and null or
        // "0" with 0 done gives -1.
        int questionNum;
        if (videoItem.getQuestion_num() == null) {
            questionNum = 0;
        } else {
            questionNum = Integer.parseInt(videoItem.getQuestion_num());
        }
        if (videoItem.getComplete_question() < questionNum) {
            questionState = 1;
        } else if (questionNum == 0) {
            questionState = -1;
        } else {
            questionState = 0;
        }
        currentVideoIndex = selectionId;
        currentVid = videoItem.getVid();
        // The like button follows the new video's like state, and comment paging restarts at page
        // 1 for it.
        mediaController.setLikeState(isPurchased, videoItem.getLiked() == 1,videoItem.getLike());
        commentPage = 1;
        if (newCid) {
            if (tvWaiteTime.getVisibility() == View.VISIBLE) {
                tvWaiteTime.setVisibility(View.GONE);
            }
            if (llVideoContainer.getVisibility() == View.VISIBLE) {
                llVideoContainer.setVisibility(View.GONE);
            }
            if (tvVideoName.getVisibility() == View.GONE) {
                tvVideoName.setVisibility(View.VISIBLE);
            }
            if (tvPlay.getVisibility() == View.GONE) {
                tvPlay.setVisibility(View.VISIBLE);
            }
            if(rlNextVideo.getVisibility() == View.GONE){
                rlNextVideo.setVisibility(View.VISIBLE);
            }
        } else {
            // Plays at once; the screencast methods call switchVideo with false so no overlay
            // waits for a tap.
            playVideo(currentPlId);
        }
    }

    /**
     * 重新加载课程详情
     */
    public final void reloadCourseDetail(boolean newCid) {
        // Same request as loadCourseDetail, but answered by VideoDetailCallback, which also
        // receives newCid.
        showLoading("正在加载中...");
        apiService.getVideoDeatailData(courseId, videoId)
                .enqueue(new VideoDetailCallback(this, newCid));
    }

    @Override
    public void onItemScreenCastClick(int position) {
        // Same purchase rule as onItemClick. While casting, switches the cast to the tapped video
        // and reopens the device search; otherwise starts currentPlId and clicks the screencast
        // button. setPlayInfo is told whether the position is the last one.
        if (isPurchased || videoList.get(position).getIsfree().equals("1")) {
            // isShown is true only when the status layout and all its ancestors are visible, which
            // is taken here to mean a cast is active.
            boolean isScreencasting = screencastStatusLayout.isShown();

            if (isScreencasting) {
                isScreencastSwitch = true;
                switchVideo(position, false);
                screencastSearchLayout.showSearch();
            } else {
                isScreencastSwitch = true;
                playVideo(currentPlId);
                screencastButton.performClick();
            }
            // Example: position 4 in a 5-video list passes true as the last-item flag.
            screencastSearchLayout.setPlayInfo(isPurchased, position == videoList.size() - 1, position);
        }
    }

    @Override
    public void onScreenCastVideoFinish(int position) {
        // Advances the cast to the next video and marks it selected in the list. Example: position
        // 2 of 5 moves to index 3 with the last-item flag false; index 4 would be last. position
        // must not be the last index, or videoList.get fails in switchVideo.
        int index = position + 1;

        videoDetailAdapter.setSelectionId(index);
        //切换要播放的视频
        isScreencastSwitch = true;
        switchVideo(index, false);
        screencastSearchLayout.setPlayInfo(isPurchased, index == videoList.size() - 1, index);
        screencastSearchLayout.showSearch();
    }

    /**
     * 准备裁图
     *
     * @param uri
     * @param requestCode
     */
    public final void cropImage(Uri uri, int requestCode) {
        // Starts the system crop screen on uri, writing a JPEG with a fixed 318:407 aspect to
        // cropDir/CROP_FILE_NAME; return-data false means the image is read from that file later,
        // not from the result intent. The answer comes back under requestCode, which is 3 from
        // onActivityResult.
        Intent intent = new Intent("com.android.camera.action.CROP");
        File dir = new File(cropDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File cropFile = new File(cropDir, AppConfig.CROP_FILE_NAME);
        cropFilePath = cropFile.getAbsolutePath();
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 318);
        intent.putExtra("aspectY", 407);
        intent.putExtra("scale", true);
        intent.putExtra("output", Uri.fromFile(cropFile));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString()); // 返回格式
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 显示裁图结果
     *
     * @param picData
     */
    public final void showCropResult(Intent picData) {
        Log.e("TAG", "getCropBitmap" + (picData != null ? picData.getExtras() : null));
        // The image comes from cropFilePath, not picData, so cropImage must have written it; it is
        // kept as a bitmap for the preview and as a Base64 string for submitting. decodeFile
        // returns null when the file is missing or not an image.
        croppedBitmap = BitmapFactory.decodeFile(cropFilePath);
        cropImageData = BitmapEncoder.encodeToBase64(croppedBitmap);

        cropLayout.setVisibility(View.VISIBLE);
        // imageManager comes from BaseActivity and draws the bitmap into cropPreview.
        imageManager.showBitmap(croppedBitmap, cropPreview);

        // The confirm button, disabled in initViews, is enabled only once a crop is shown.
        btnConfirmCrop.setEnabled(true);

    }

    /**
     * 网络链接接收者
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * Refers to the enclosing page; onReceive itself reads the outer fields directly.
         */
        public final VideoDetailActivity activity = VideoDetailActivity.this;

        public NetworkChangeReceiver() {
        }

        /**
         * Follows connectivity changes by switching bit rate while a video is playing: wifi to
         * ziDong, mobile data to liuChang, each time setting isAutoBitRateChanged. A connected
         * network of another type changes nothing, and a lost connection only toasts.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // From Lollipop on, the active network decides; before it, wifi is checked before
            // mobile, so with both connected wifi wins.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    if (activeNetwork.isConnected()) {
                        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                            if (videoview != null && videoview.isPlaying()) {
                                isAutoBitRateChanged = true;
                                videoview.changeBitRate(PolyvBitRate.ziDong.getNum());
                            }
                        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                            if (videoview != null && videoview.isPlaying()) {
                                isAutoBitRateChanged = true;
                                videoview.changeBitRate(PolyvBitRate.liuChang.getNum());
                            }
                        }
                    } else {
                        Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // No active network at all is checked again one second later by
                    // NetworkBitRateTask, rather than toasted at once.
                    handler.postDelayed(new NetworkBitRateTask(this), 1000);
                }
            } else {
                NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (wifiInfo.isConnected()) {
                    if (videoview != null && videoview.isPlaying()) {
                        isAutoBitRateChanged = true;
                        videoview.changeBitRate(PolyvBitRate.ziDong.getNum());
                    }
                } else if (mobileInfo.isConnected()) {
                    if (videoview != null && videoview.isPlaying()) {
                        isAutoBitRateChanged = true;
                        videoview.changeBitRate(PolyvBitRate.liuChang.getNum());
                    }
                } else {
                    Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 选择清晰度
     */
    public final void showBitRateDialog(final Video videoPlayInfo, List<BitrateItem> items) {
        // Lists the bit rates offered for downloading a video; the dialog is 80% of the display
        // width (864 of 1080 px) on a transparent background, and a row click goes to
        // DownloadItemClickListener with the video and the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        dialog.show();
        window.setContentView(R.layout.dialog_video_download_bitrate);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p); // 设置生效
        ListView list = (ListView) window.findViewById(R.id.lv_bitrate);
        list.setAdapter(new ListViewVideoBitrateAdapter(
                context, items));
        list.setOnItemClickListener(new DownloadItemClickListener(this, videoPlayInfo, dialog));
    }

    public final void startDownloadTask(Video videoPlayInfo, int bitrate) {
        // Finds the course entry whose pl_id equals the video's vid, keeping the last match; with
        // no match videosBean stays null and its first use below throws NullPointerException.
        VideoDetailBean.VideosBean videosBean = null;
        for (VideoDetailBean.VideosBean videosBean1 : videoList) {
            if (videosBean1.getPl_id().equals(videoPlayInfo.getVid())) {
                videosBean = videosBean1;
            }
        }

        // The task records the file size for the chosen bit rate, the question count (0 when
        // question_num is null), the download directory and the dateline.
        DownloadTask downloadTask = new DownloadTask(videosBean.getPl_id(), videoPlayInfo.getDuration(), videoPlayInfo.getFileSize(bitrate), videosBean.getQuestion_num() == null ? 0 : Integer.parseInt(videosBean.getQuestion_num()), bitrate, downloadDir, "", videosBean.getDateline());
        downloadTask.setTitle(videosBean.getTitle());
        // A row is inserted only if none is downloading for this pl_id, so repeated requests keep
        // one record.
        if (!downloadDao.hasDownloading(videosBean.getPl_id())) {
            downloadDao.insertDownloading(downloadTask);
        }
        // The downloader is started before bindDownloadProgress attaches its progress listener.
        PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(videosBean.getPl_id(), bitrate);
        downloader.start();
        bindDownloadProgress(downloader, downloadTask, videosBean.getVid());
        // The manager and notification are built fresh on every download and stored in the shared
        // fields.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent nofityIntent = new Intent(context, DownloadListActivity.class);
        // With request code 0 and flags 0, every download's tap intent resolves to the same
        // PendingIntent, opening DownloadListActivity.
        pendingIntent = PendingIntent.getActivity(context, 0, nofityIntent, 0);
        notification = new Notification();
        // FLAG_AUTO_CANCEL removes the notification when it is tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);
        notification.contentView = remoteViews;
        notification.tickerText = "正在下载";
        notification.icon = R.mipmap.ic_launcher;
        notification.contentIntent = pendingIntent;
        remoteViews.setTextViewText(R.id.tv_title, videosBean.getTitle());
        remoteViews.setTextViewText(R.id.text_per, "0%");
        // The bar starts at 0 of a maximum of 100, matching the "0%" label.
        remoteViews.setProgressBar(R.id.myProgressBar, 100, 0, false);
        // The notification id is the video's vid as an int, so each video has its own notification
        // and a repeat download replaces it; a non-numeric vid throws here.
        notificationManager.notify(Integer.parseInt(videosBean.getVid()), notification);
        videoDetailAdapter.notifyDataSetChanged();
    }

    public final void bindDownloadProgress(PolyvDownloader downloader, DownloadTask download,final String vid) {
        downloader.setPolyvDownloadProressListener(new VideoDownloadListener(this, download, vid));
    }

    /**
     * 加载说明图片
     *
     * @param imgUrl
     * @param width
     */
    public void loadImage(String imgUrl, int width) {
        // Each call adds a new target to imageTargets, so targets accumulate for the life of the
        // page. Memory and HTTP caching are both off, and RGB_565 uses 2 bytes per pixel against 4
        // for ARGB_8888: a 1008 x 4000 px image takes about 8 MB instead of 16.
        Target target = new VideoLongImageCallback(this, width);
        imageTargets.add(target);
        RequestCreator imgRequest = Picasso.with(this).load(imgUrl);
        imgRequest.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        imgRequest.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
        imgRequest.placeholder(R.drawable.pic_default);
        imgRequest.error(R.drawable.pic_default);
        imgRequest.config(Bitmap.Config.RGB_565);
        imgRequest.into(target);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void requestPermissions(int requestCode, boolean shouldShowStoragePermissionTip, boolean shouldShowRecordAudioPermissionTip) {
        StoragePermissionHelper.runWithStoragePermission(this, requestCode, shouldShowStoragePermissionTip, shouldShowRecordAudioPermissionTip);
    }

    public void showStoragePermissionDialog() {
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("文件存储权限被拒绝，请前往设置页面手动为硬笔书法入门开启权限。");
        builder.setPositiveButton("去开启", new AppSettingsDialogListener(this));
        builder.create();
        builder.show();
    }

    /**
     * 询问用户是否开启文件读写权限
     *
     * @param request 下一步操作
     */
    public void showWritePermissionDialog(final PermissionRequest request) {
        // PermissionRequest from PermissionsDispatcher offers proceed and cancel; both buttons'
        // listeners receive the same request.
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("开启文件读写权限，允许访问文件");
        builder.setPositiveButton("开启", new VideoDialogConfirmListener(this, request));
        builder.setNegativeButton("拒绝", new CancelDialogListener(this, request));

        builder.create();
        builder.show();
    }

    /**
     * Prefers ACTION_OPEN_DOCUMENT from KitKat and ACTION_PICK before it, or GET_CONTENT where
     * ImagePickerCompat.needsGetContent() says so. The resolveActivity check avoids
     * ActivityNotFoundException when no app can handle it. The pick returns as request 2.
     */
    public final void pickImageFromGallery() {

        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        } else {
            intent = new Intent(Intent.ACTION_PICK);
        }
        // ImagePickerCompat.needsGetContent overrides both choices above, whatever the SDK level.
        if (ImagePickerCompat.needsGetContent()) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        }
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 2);
        }
    }

    /**
     * 设置横屏界面
     */
    public void toggleLandscape() {
        // Flips isFullScreen, requests the stored originalOrientation, hides the buy bar and lets
        // the player fill the parent; an unbought course gets the preview-only title.
        targetOrientation = originalOrientation;
        isFullScreen = !isFullScreen;
        setRequestedOrientation(targetOrientation);
        layoutBtn.setVisibility(View.GONE);
        if (isPurchased)
            mediaController.showPortraitLayout(videoTitle);
        else
            mediaController.showPortraitLayout("您尚未购买该课程，只能观看预览视频");
        layoutVideo.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    // Static accessors the listeners call.
    public static RvDiscussWithPicAdapter getCommentAdapter(VideoDetailActivity a) {
        return a.commentAdapter;
    }

    public static List<VideoCommentBeanNew.DataBean> getCommentList(VideoDetailActivity a) {
        return a.commentList;
    }

    /**
     * getComments returns the same list as getCommentList; several accessors below likewise return
     * one field under different names.
     */
    public static List<VideoCommentBeanNew.DataBean> getComments(VideoDetailActivity a) {
        return a.commentList;
    }

    public static String getCourseId(VideoDetailActivity a) {
        return a.courseId;
    }

    public static String getCid(VideoDetailActivity a) {
        return a.courseId;
    }

    public static String getChapterId(VideoDetailActivity a) {
        return a.courseId;
    }

    /**
     * Returns courseId, as getCourseId, getCid and getChapterId do.
     */
    public static String getCurrentVideoId(VideoDetailActivity a) {
        return a.courseId;
    }

    public static String getCurrentVid(VideoDetailActivity a) {
        return a.currentVid;
    }

    /**
     * Returns currentVid, the server vid of the current video, not its list index.
     */
    public static String getSelectedVideoNo(VideoDetailActivity a) {
        return a.currentVid;
    }

    public static void setVid(VideoDetailActivity a, String v) {
        a.currentVid = v;
    }

    public static String getCurrentPlId(VideoDetailActivity a) {
        return a.currentPlId;
    }

    public static void setPlId(VideoDetailActivity a, String v) {
        a.currentPlId = v;
    }

    /**
     * Four names read currentVideoIndex: getCurrentVideoIndex, getCurrentIndex, getPlayIndex and
     * getVideoIndex.
     */
    public static int getCurrentVideoIndex(VideoDetailActivity a) {
        return a.currentVideoIndex;
    }

    public static int getCurrentIndex(VideoDetailActivity a) {
        return a.currentVideoIndex;
    }

    public static int getPlayIndex(VideoDetailActivity a) {
        return a.currentVideoIndex;
    }

    public static int getVideoIndex(VideoDetailActivity a) {
        return a.currentVideoIndex;
    }

    public static void setCurrentIndex(VideoDetailActivity a, int v) {
        a.currentVideoIndex = v;
    }

    public static AlertDialog getExerciseDialog(VideoDetailActivity a) {
        return a.exerciseDialog;
    }

    /**
     * getHandler and getUpdateHandler return the same handler, the one onDestroy clears.
     */
    public static Handler getHandler(VideoDetailActivity a) {
        return a.handler;
    }

    public static Handler getUpdateHandler(VideoDetailActivity a) {
        return a.handler;
    }

    public static View getContentView(VideoDetailActivity a) {
        return a.rootView;
    }

    /**
     * Both names return refreshRunnable, which switchVideo, playVideo and showSharePanel remove
     * from the handler.
     */
    public static Runnable getCountdownRunnable(VideoDetailActivity a) {
        return a.refreshRunnable;
    }

    public static Runnable getRefreshTask(VideoDetailActivity a) {
        return a.refreshRunnable;
    }

    public static int getCountdown(VideoDetailActivity a) {
        return a.refreshCount;
    }

    public static int getRemainingCount(VideoDetailActivity a) {
        return a.refreshCount;
    }

    /**
     * Lowers the countdown by one with no bound; onActivityResult only reposts the runnable while
     * it is 1 to 5.
     */
    public static void decrementCountdown(VideoDetailActivity a) {
        a.refreshCount--;
    }

    public static MediaController getMediaController(VideoDetailActivity a) {
        return a.mediaController;
    }

    public static DanmuFragment getDanmuFragment(VideoDetailActivity a) {
        return a.danmuFragment;
    }

    public static PolyvScreencastSearchLayout getLandScreencastSearchLayout(VideoDetailActivity a) {
        return a.landScreencastSearchLayout;
    }

    public static Notification getNotification(VideoDetailActivity a) {
        return a.notification;
    }

    public static void setNotification(VideoDetailActivity a, Notification v) {
        a.notification = v;
    }

    public static NotificationManager getNotificationManager(VideoDetailActivity a) {
        return a.notificationManager;
    }

    public static void setNotificationManager(VideoDetailActivity a, NotificationManager v) {
        a.notificationManager = v;
    }

    /**
     * True until startDownloadTask first builds a notification, and again after
     * setNotification(null).
     */
    public static boolean isNotifyDisabled(VideoDetailActivity a) {
        return a.notification == null;
    }

    public static PendingIntent getPendingIntent(VideoDetailActivity a) {
        return a.pendingIntent;
    }

    public static void setPendingIntent(VideoDetailActivity a, PendingIntent v) {
        a.pendingIntent = v;
    }

    public static RemoteViews getRemoteViews(VideoDetailActivity a) {
        return a.remoteViews;
    }

    public static void setRemoteViews(VideoDetailActivity a, RemoteViews v) {
        a.remoteViews = v;
    }

    public static ImageView getScreencastButton(VideoDetailActivity a) {
        return a.screencastButton;
    }

    public static String getVideoId(VideoDetailActivity a) {
        return a.videoId;
    }

    public static List<VideoDetailBean.VideosBean> getVideoList(VideoDetailActivity a) {
        return a.videoList;
    }

    public static List<VideoDetailBean.VideosBean> getVideos(VideoDetailActivity a) {
        return a.videoList;
    }

    /**
     * getShareTitle and getNextVideoTitle both return videoTitle, the title switchVideo last set.
     */
    public static String getShareTitle(VideoDetailActivity a) {
        return a.videoTitle;
    }

    public static String getNextVideoTitle(VideoDetailActivity a) {
        return a.videoTitle;
    }

    public static void setVideoTitle(VideoDetailActivity a, String v) {
        a.videoTitle = v;
    }

    public static void setVideoName(VideoDetailActivity a, String v) {
        a.videoTitle = v;
    }

    public static String getVideoImage(VideoDetailActivity a) {
        return a.videoImage;
    }

    public static void setImg(VideoDetailActivity a, String v) {
        a.videoImage = v;
    }

    /**
     * setPicUrl writes videoCover, while setImg writes videoImage.
     */
    public static void setPicUrl(VideoDetailActivity a, String v) {
        a.videoCover = v;
    }

    /**
     * Four names for the one list adapter built in initViews.
     */
    public static VideoDetailListAdapter getCatalogAdapter(VideoDetailActivity a) {
        return a.videoDetailAdapter;
    }

    public static VideoDetailListAdapter getCourseListAdapter(VideoDetailActivity a) {
        return a.videoDetailAdapter;
    }

    public static VideoDetailListAdapter getVideoAdapter(VideoDetailActivity a) {
        return a.videoDetailAdapter;
    }

    public static VideoDetailListAdapter getVideoListAdapter(VideoDetailActivity a) {
        return a.videoDetailAdapter;
    }

    public static ViewPagerTitleAdapter getTitleAdapter(VideoDetailActivity a) {
        return a.pagerAdapter;
    }

    public static PackageImgListAdapter getLongImageAdapter(VideoDetailActivity a) {
        return a.imgListAdapter;
    }

    public static List<LongImageInfoBean> getImageList(VideoDetailActivity a) {
        return a.longImageList;
    }

    /**
     * Returns the list field itself, the one loadImage adds to, not a copy.
     */
    public static List<Target> getPendingTargets(VideoDetailActivity a) {
        return a.imageTargets;
    }

    /**
     * Three names for the one downloadDao created in initData.
     */
    public static VideoDownloadDao getDownloadDb(VideoDetailActivity a) {
        return a.downloadDao;
    }

    public static VideoDownloadDao getDownloadManager(VideoDetailActivity a) {
        return a.downloadDao;
    }

    public static VideoDownloadDao getDownloadService(VideoDetailActivity a) {
        return a.downloadDao;
    }

    public static boolean isDownloadMode(VideoDetailActivity a) {
        return a.isDownloadRequested;
    }

    /**
     * isBought and isBuy both read isPurchased, which setBought writes.
     */
    public static boolean isBought(VideoDetailActivity a) {
        return a.isPurchased;
    }

    public static boolean isBuy(VideoDetailActivity a) {
        return a.isPurchased;
    }

    public static void setBought(VideoDetailActivity a, boolean v) {
        a.isPurchased = v;
    }

    /**
     * Three setters write isInCart: setAddedToCart, setInCart and setInCartState.
     */
    public static boolean isAddedToCart(VideoDetailActivity a) {
        return a.isInCart;
    }

    public static void setAddedToCart(VideoDetailActivity a, boolean v) {
        a.isInCart = v;
    }

    public static void setInCart(VideoDetailActivity a, boolean v) {
        a.isInCart = v;
    }

    public static void setInCartState(VideoDetailActivity a, boolean v) {
        a.isInCart = v;
    }

    public static int getQuestionState(VideoDetailActivity a) {
        return a.questionState;
    }

    public static void setQuestionState(VideoDetailActivity a, int v) {
        a.questionState = v;
    }

    public static void setExerciseId(VideoDetailActivity a, String v) {
        a.exerciseId = v;
    }

    public static String getExerciseId(VideoDetailActivity a) {
        return a.exerciseId;
    }

    public static VideoListHolder getVideoListHolder(VideoDetailActivity a) {
        return a.videoListHolder;
    }

    public static void setQuestionCount(VideoDetailActivity a, int v) {
        a.questionCount = v;
    }

    public static void setQuestionNum(VideoDetailActivity a, int v) {
        a.questionCount = v;
    }

    public static int getQuestionCount(VideoDetailActivity a) {
        return a.questionCount;
    }

    public static void setDoneCount(VideoDetailActivity a, int v) {
        a.doneCount = v;
    }

    public static void setDoneNum(VideoDetailActivity a, int v) {
        a.doneCount = v;
    }

    public static int getDoneCount(VideoDetailActivity a) {
        return a.doneCount;
    }

    public static LinearLayout getDoExerciseLayout(VideoDetailActivity a) {
        return a.llDoExercise;
    }

    public static void setCurrentTab(VideoDetailActivity a, int v) {
        a.currentTab = v;
    }

    public static boolean isKeyboardShown(VideoDetailActivity a) {
        return a.isKeyBoardShow;
    }

    public static void setKeyboardShown(VideoDetailActivity a, boolean v) {
        a.isKeyBoardShow = v;
    }

    public static int getKeyboardThreshold(VideoDetailActivity a) {
        return a.keyboardThreshold;
    }

    /**
     * Current and desired orientation are separate fields; toggleLandscape copies the current one
     * into the desired one before requesting it.
     */
    public static int getCurrentOrientation(VideoDetailActivity a) {
        return a.originalOrientation;
    }

    public static void setCurrentOrientation(VideoDetailActivity a, int v) {
        a.originalOrientation = v;
    }

    public static int getDesiredOrientation(VideoDetailActivity a) {
        return a.targetOrientation;
    }

    public static void setDesiredOrientation(VideoDetailActivity a, int v) {
        a.targetOrientation = v;
    }

    public static int getSeekPosition(VideoDetailActivity a) {
        return a.savedPosition;
    }

    public static void setSeekPosition(VideoDetailActivity a, int v) {
        a.savedPosition = v;
    }

    /**
     * playStartTime is in seconds, like the value onResume stores.
     */
    public static long getStartTime(VideoDetailActivity a) {
        return a.playStartTime;
    }

    public static void setStartTime(VideoDetailActivity a, long v) {
        a.playStartTime = v;
    }

    public static boolean isAutoBitRateChanged(VideoDetailActivity a) {
        return a.isAutoBitRateChanged;
    }

    public static void setAutoBitRateChanged(VideoDetailActivity a, boolean v) {
        a.isAutoBitRateChanged = v;
    }

    public static boolean isScreencastSwitch(VideoDetailActivity a) {
        return a.isScreencastSwitch;
    }

    public static void setScreencastSwitch(VideoDetailActivity a, boolean v) {
        a.isScreencastSwitch = v;
    }

    /**
     * Reads isVideoCompleted, which starts false.
     */
    public static boolean isAutoPlay(VideoDetailActivity a) {
        return a.isVideoCompleted;
    }

    public static int getUserRating(VideoDetailActivity a) {
        return a.userRating;
    }

    public static int getEvaluation(VideoDetailActivity a) {
        return a.userRating;
    }

    public static void setUserRating(VideoDetailActivity a, int v) {
        a.userRating = v;
    }

    /**
     * Three names for the latest share panel dialog, which each showSharePanel call replaces.
     */
    public static AlertDialog getShareDialog(VideoDetailActivity a) {
        return a.alertDialog;
    }

    public static AlertDialog getSharePopup(VideoDetailActivity a) {
        return a.alertDialog;
    }

    public static AlertDialog getPopupWindow(VideoDetailActivity a) {
        return a.alertDialog;
    }

    public static CanRefreshLayout getRefreshLayout(VideoDetailActivity a) {
        return a.commentRefreshLayout;
    }

    public static int getPage(VideoDetailActivity a) {
        return a.commentPage;
    }

    /**
     * Returns commentPageSize (3), while the comment requests send commentPageLimit (20).
     */
    public static int getPageSize(VideoDetailActivity a) {
        return a.commentPageSize;
    }

    public static EditText getEtComment(VideoDetailActivity a) {
        return a.commentEditText;
    }

    /**
     * Stores the text into videoCommentText; it does not touch the EditText.
     */
    public static void setCommentInput(VideoDetailActivity a, String v) {
        a.videoCommentText = v;
    }

    /**
     * getBtnSend, getImageButton and getSubmitButton all return btnConfirmCrop.
     */
    public static Button getBtnSend(VideoDetailActivity a) {
        return a.btnConfirmCrop;
    }

    public static Button getImageButton(VideoDetailActivity a) {
        return a.btnConfirmCrop;
    }

    public static RelativeLayout getImagePreview(VideoDetailActivity a) {
        return a.cropLayout;
    }

    public static void setImageBitmap(VideoDetailActivity a, Bitmap v) {
        a.croppedBitmap = v;
    }

    public static void setCropImageData(VideoDetailActivity a, String v) {
        a.cropImageData = v;
    }

    public static FrameLayout getEmptyView(VideoDetailActivity a) {
        return a.emptyView;
    }

    /**
     * The comment count as text, e.g. "0" before setCommentCount runs.
     */
    public static String getCommentCountText(VideoDetailActivity a) {
        return String.valueOf(a.commentTotal);
    }

    public static void setCommentCount(VideoDetailActivity a, int v) {
        a.commentTotal = v;
    }

    public static void setPage(VideoDetailActivity a, int v) {
        a.commentPage = v;
    }

    /**
     * Forwards to the instance loadComments, which uses the refresh callback.
     */
    public static void loadComments(VideoDetailActivity a, int vid) {
        a.loadComments(vid);
    }

    public static void fillCourseIntro(VideoDetailActivity a, VideoDetailBean bean, int isBuy) {
        a.setCourseIntro(bean, isBuy);
    }

    public static void showEvaluateDialog(VideoDetailActivity a) {
        a.showEvaluateDialog();
    }

    public static void switchVideoFor(VideoDetailActivity a, int index, boolean newCid) {
        a.switchVideo(index, newCid);
    }

    public static void playVideo(VideoDetailActivity a, String plId) {
        a.playVideo(plId);
    }

    /**
     * Submits an order for id through submitOrder; it opens no page itself.
     */
    public static void openVideoPage(VideoDetailActivity a, String id) {
        a.submitOrder(id);
    }

    public static void addToCart(VideoDetailActivity a, String id) {
        a.addToShopCart(id);
    }

    public static void showExerciseDialog(VideoDetailActivity a, String lid) {
        a.showExerciseDialog(lid);
    }

    public static void showSharePanel(VideoDetailActivity a, String title, String image) {
        a.showSharePanel(title, image);
    }

    public static void openSharePanel(VideoDetailActivity a, String title, String image) {
        a.showSharePanel(title, image);
    }

    public static void postPlayEnd(VideoDetailActivity a, String id, long startTime, int position, int playTime) {
        a.postPlayEnd(id, startTime, position, playTime);
    }

    public static void showStoragePermissionDialog(VideoDetailActivity a) {
        a.showStoragePermissionDialog();
    }

    public static void requestPermissions(VideoDetailActivity a, int requestCode, boolean storageTip, boolean audioTip) {
        a.requestPermissions(requestCode, storageTip, audioTip);
    }

    public static void showBitRateDialog(VideoDetailActivity a, Video video, List<BitrateItem> items) {
        a.showBitRateDialog(video, items);
    }

    public static void startDownloadTask(VideoDetailActivity a, Video video, int bitrate) {
        a.startDownloadTask(video, bitrate);
    }

    public static void bindDownloadProgress(VideoDetailActivity a, PolyvDownloader downloader, DownloadTask task, String vid) {
        a.bindDownloadProgress(downloader, task, vid);
    }

    public static Button getSubmitButton(VideoDetailActivity a) {
        return a.btnConfirmCrop;
    }

    public static EditText getCommentEdit(VideoDetailActivity a) {
        return a.commentEditText;
    }

    public static String getCropImageData(VideoDetailActivity a) {
        return a.cropImageData;
    }

    /**
     * content goes to submitComment's title parameter and imageData to its content parameter.
     */
    public static void submitComment(VideoDetailActivity a, String content, String imageData) {
        a.submitComment(content, imageData);
    }
}
