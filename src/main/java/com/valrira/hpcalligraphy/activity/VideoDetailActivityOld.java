/*
 * Runs the detail page for one video of a course: a Polyv player with danmaku and gesture
 * handling, a grid of the course's videos, a ranking grid, a comment list, an HTML description in
 * a WebView, an emoji input panel, share dialogs, and download, purchase and like actions.
 * initData reads the course id, video id and subject id from the launching intent and requests the
 * course's video data, whose callback fills the shared lists. selectVideo is the hub when the
 * current video changes: it closes the previous play record, refreshes every label from the chosen
 * VideosBean, reloads comments, then either shows the "about to play" overlay or starts playback
 * through playVideo. Nearly all state lives in public fields and is reached through the static
 * accessors near the end, because the listener, callback and runnable classes each receive this
 * activity and work on it from outside. One Handler carries the auto-play countdown and a delayed
 * network re-check, and onDestroy clears everything on it.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.VideoSwipeRightListener;
import app.listeners.VideoBrightnessGestureListener;
import app.listeners.VideoDetailBrightnessListener;
import app.listeners.VideoVolumeGestureListener;
import app.listeners.VolumeDownGestureListener;
import app.listeners.VideoDetailOrientationListener;
import app.listeners.GestureClickListener;
import app.listeners.VideoBackListener;
import app.listeners.VideoDetailControllerListener;
import app.listeners.SettingDialogListener;
import app.listeners.VideoDetailDialogListener;
import app.listeners.VideoDetailOldDataCallback;
import app.listeners.VideoDetailOldStudyInfoCallback;
import app.listeners.CommentsCallback;
import app.listeners.VideoDetailPayListener;
import app.listeners.VideoDetailOldCallback;
import app.listeners.HideViewClickListener;
import app.listeners.CommentCallback;
import app.listeners.SearchCloseListener;
import app.listeners.OldVideoBackListener;
import app.listeners.VideoDetailOldPostCommentCallback;
import app.listeners.QuestionDialogClickListener;
import app.listeners.VideoCommentCallback;
import app.listeners.CommentClickListener;
import app.listeners.SubmitOrderCallback;
import app.listeners.VideoDetailShowInputBarListener;
import app.listeners.OldVideoShopCarAddCallback;
import app.listeners.VideoDetailOldDescClickListener;
import app.listeners.OldVideoDetailClickListener;
import app.listeners.OldVideoLikeCallback;
import app.listeners.ReExerciseClickListener;
import app.listeners.DownloadClickListener;
import app.listeners.AnswerCompleteDialogDismissClickListener;
import app.listeners.VideoDetailOldScrollToCommentsListener;
import app.listeners.VideoDetailOldDismissListener;
import app.listeners.VideoDetailOldDownloadHandler;
import app.listeners.OldVideoWeixinShareClickListener;
import app.listeners.VideoDescExpandListener;
import app.listeners.VideoDetailOldMomentsShareClickListener;
import app.listeners.VideoPlayClickListener;
import app.listeners.VideoCommentItemClickListener;
import app.listeners.VideoDetailOldQqShareClickListener;
import app.listeners.OldVideoItemClickListener;
import app.listeners.OldVideoShareClickListener;
import app.listeners.VideoDetailPracticeClickListener;
import app.listeners.VideoDetailOldWeiboShareClickListener;
import app.listeners.VideoDetailOldBuyClickListener;
import app.listeners.VideoDetailOldLikeCallback;
import app.listeners.VideoLikeClickListener;
import app.listeners.VideoDetailOldDeleteCharClickListener;
import app.listeners.OldVideoAnimationListener;
import app.listeners.VideoDetailOldExerciseClickListener;
import app.listeners.VideoDetailOldClickListener;
import app.listeners.VideoEmotionItemClickListener;
import app.listeners.VideoDetailOldToggleClickListener;
import app.listeners.VideoDescSetContentRunnable;
import app.listeners.SingleLineRunnable;
import app.listeners.ExpandWebViewRunnable;
import app.listeners.VideoBitrateLoadedListener;
import app.listeners.NetworkCheckRunnable;
import app.listeners.OldVideoCountdownRunnable;
import app.listeners.VideoDetailOldPreparedListener;
import app.listeners.VideoPreloadPlayListener;
import app.listeners.PolyvInfoListener;
import app.listeners.VideoDetailOldCompletionListener;
import app.listeners.VideoSwipeLeftListener;
import app.listeners.VideoPulseInListener;

import app.ui.ViewListPagerAdapter;

import app.listener.DanmuFragment;

import android.annotation.SuppressLint;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.image.ScreenUtil;

import app.util.NetworkUtil;

import config.AppConfigHelper;

import prefs.SpUtils;

import event.EventBus;
import event.EventMessage;
import event.EventSubscriber;

import video.db.VideoDownloadDao;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.FaceGVAdapter;
import com.valrira.hpcalligraphy.adapter.HorizontalListViewRankAdapter;
import com.valrira.hpcalligraphy.adapter.HorizontalListViewVideoAdapter;
import com.valrira.hpcalligraphy.adapter.MylistViewCommentsAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.MediaController;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.MyListView;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.util.PolyvScreenTool;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.obvimex.libhttp.model.VideoCommentBean;
import com.obvimex.libhttp.model.VideoDetailBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The activity is the MediaController's bit-rate, like and share callback and a subscriber for
 * Boolean events on the app's EventBus. Fields are public so that classes in app.listeners, which
 * get this activity in their constructors, can read and change them directly or through the static
 * accessors.
 */
public class VideoDetailActivityOld extends BaseActivity implements MediaController.BitRateListener,
	MediaController.LikeListener, MediaController.ShareListener, EventSubscriber<Boolean> {
    public boolean loadingFlag = false;
    public boolean animating = false;
    public PolyvVideoView videoView;
    public View closeView;
    public ImageView backIcon;
    public ImageView backImage;
    public ImageView likeIcon;
    /**
     * remoteViews, pending intent, notification manager and notification are only held here;
     * nothing in this class creates them, and they are set and read through the download accessors
     * near the end.
     */
    public RemoteViews remoteViews;
    /**
     * Countdown value in seconds for the auto-play runnable; onActivityResult reposts
     * hideControlsRunnable only when this is between 1 and 5 inclusive, so 0 or a negative value
     * means no countdown resumes.
     */
    public int pending;
    public PendingIntent pendingIntent;
    public NotificationManager notificationManager;
    public Notification notification;
    /**
     * One instance is attached to both the like icon and the like count text in initViews, so a
     * tap on either runs the same handling.
     */
    public View.OnClickListener clickListener = new VideoLikeClickListener(this);
    public Video.OnVideoLoaded loaded2 = new VideoBitrateLoadedListener(this);
    /**
     * Shared by the countdown runnable, the network receiver's one-second re-check and the
     * listener classes through several accessor aliases; onDestroy removes all of its callbacks
     * and messages at once.
     */
    public Handler handler = new VideoDetailOldDownloadHandler(this);
    /**
     * When set, onBackPressed returns result code 1 to the caller, unless the near-finished check
     * in the same method then overrides it with 5028.
     */
    public boolean answerShown = false;
    public int questionState = -1;// -1 无习题，1 未做完，0 已做完
    /**
     * Removed from the handler before switching video, before opening the portrait share dialog
     * and before the mobile-data prompt, so a running countdown cannot fire behind those screens.
     */
    public Runnable hideControlsRunnable = new OldVideoCountdownRunnable(this);
    public MediaController mediaController;
    /**
     * The two pulse sets and the fade-in are built once in initAnimations and exposed through the
     * like-animation accessors.
     */
    public AnimationSet pulseOutAnimation;
    public AnimationSet pulseInAnimation;
    public Animation fadeInAnimation;

    public int page = 0;
    /**
     * Course id from the intent extra "cid"; it keys the video-detail and course-detail requests
     * and is also readable as the course id used for sharing.
     */
    public String cid;
    /**
     * Id of the currently selected video for API calls, overwritten by selectVideo; it differs
     * from plId, which is the id handed to the Polyv player.
     */
    public String vid;
    public String subjectId;
    /**
     * The video id that came with the intent; it is only the starting request key and can later be
     * replaced through setPlayingVid.
     */
    public String initialVid;
    /**
     * selectVideo resets this to false on every switch; the only other writer here is the
     * setManualPlay accessor.
     */
    public boolean isOnNetwork = false;
    /**
     * Set to true by onBitRateChange and by the network receiver just before it asks the player to
     * change bit rate.
     */
    public boolean isVideoReady = false;
    /**
     * The three lists are created once in initViews and handed to their adapters; selectVideo,
     * setVideos and setComments refill them in place instead of assigning new lists, so the same
     * instances stay shared.
     */
    public List<VideoDetailBean.VideosBean> videoList;
    public List<VideoDetailBean.VideosBean.RankBean> rankList;
    public List<VideoCommentBean> commentList;
    /**
     * Created in initData and stopped in onDestroy; the null check there covers a destroy that
     * happens before initData ran.
     */
    public RequestQueue queue = null;
    public LinearLayout toolLayout;

    public EditText inputEdit;//输入框
    public TextView inputHint;//输入框提示文字
    /**
     * With 6 per row and 4 rows a page has 24 cells: 6 × 4 − 1 = 23 faces plus the delete cell,
     * and getFacePageCount and createFaceGrid both divide by that 23.
     */
    public int facesPerRow = 6;//一行显示的表情个数，单页显示的表情为facesPerRow*faceRows - 1，最后一格显示删除图标
    public int faceRows = 4;
    public List<String> faceNames;
    public ViewPager facePager;
    /**
     * One face grid per page, in page order; the pager adapter and the dot row both rely on this
     * list having one entry per page.
     */
    public List<View> pageViews = new ArrayList<View>();//页卡视图
    public Button sendButton;
    public LinearLayout pageDotLayout;
    public IconTextView shareIconView;
    /**
     * reqOrientation is the orientation enterFullScreen applies and then copies into
     * curOrientation; both are read and written from outside through the orientation accessors.
     */
    public int curOrientation;
    public int reqOrientation;
    public OrientationEventListener orientationListener;
    public String title;
    /**
     * Read and written only through isFaceVisibleFor and setFaceVisibleFor in this class.
     */
    public boolean isDanmuOn;
    public DanmuFragment danmuFragment;
    public RelativeLayout videoLayout;
    public HorizontalListViewVideoAdapter videoAdapter;
    public HorizontalListViewRankAdapter rankAdapter;
    public MylistViewCommentsAdapter commentAdapter;
    /**
     * Index into videoList of the selected video; enterFullScreen, exitFullScreen, onLike,
     * onBackPressed and onActivityResult all index videoList with it, so it has to stay below the
     * list size.
     */
    public int currentIndex;
    /**
     * Portrait video height in pixels, computed once in initPlayer and reused by exitFullScreen to
     * restore the container.
     */
    public int heightPx;
    public int screenHeight;
    public int screenWidth;
    /**
     * The 15 comes from "[cjkt-" (6) plus three digits plus "-cjkt]" (6); buildFaceSpan always
     * produces three-digit tags, and isAtFaceTag and deleteInputChar assume exactly that length.
     */
    public int deleteCharCount = 15;//表情标签 [cjkt-xxx-cjkt] 的长度
    public TextView hintText;
    public String shareTitle;
    public String shareContent;
    public String shareSubtitle;
    public String shareLink;
    public String shareHint;
    public String shareFooter;
    public RelativeLayout bottomPanel;
    public String desc;
    public WebView descWebView;
    public String downloadDir;
    /**
     * Registered with the WebView under the name "android" in initViews; selectVideo also calls
     * its setContent directly from Java.
     */
    public VideoDescJsBridge jsBridge;
    /**
     * Flipped rather than assigned by enterFullScreen and exitFullScreen, so the two calls must
     * alternate to keep it matching the screen.
     */
    public boolean isFullScreen = false;
    public RelativeLayout videoContainer;
    public float aspectRatio;
    public RelativeLayout descLayout;
    public TextView commentHintText;
    public TextView nowPlayingText;
    public TextView buyHintText;
    public TextView questionTitleText;
    public TextView likeCountText;
    public TextView commentCountText;
    public TextView rankCountText;
    public TextView likeCountView;
    public TextView doQuestionText;
    public TextView videoTitleText;
    public TextView accuracyText;
    public TextView exerciseCountText;
    public TextView creditsText;
    public TextView rankTabText;
    public TextView scoreHintText;
    public TextView remarkText;
    public TextView introTabText;
    public TextView buyPromptText;
    public LinearLayout buyLayout;
    public TextView commentTabText;
    public LinearLayout infoLayout;
    public ScrollView scrollView;
    public int tabCount;
    public AlertDialog shareDialog;
    public AlertDialog answerDialog;
    public AlertDialog answerCompleteDialog;
    /**
     * Download database helper; selectVideo asks it whether the current plId has finished
     * downloading to decide whether the download button stays clickable.
     */
    public VideoDownloadDao checker;
    public boolean isPlaying;
    public LinearLayout sideLayout;

    public TextView titleText;
    public String lastTitle;
    public LinearLayout downloadLayout;
    public LinearLayout scrollLayout;
    public RelativeLayout descExpandLayout;
    public LinearLayout bufferingLayout;
    /**
     * Purchase state; it decides whether pausing posts a play-end record, which controller text
     * full screen shows, and whether the buy bar returns on leaving full screen.
     */
    public boolean isPurchased;
    /**
     * Polyv id of the selected video, taken from the model's pl_id in selectVideo and passed to
     * playVideo, including from onActivityResult for request 38.
     */
    public String plId;
    public int tab;
    /**
     * Chooses how selectVideo prepares the description: newlines become <br/> tags when expanded
     * and are dropped when collapsed.
     */
    public boolean isExpanded = false;
    public HorizontalScrollView tabScrollView;
    public RelativeLayout commentLayout;
    public RelativeLayout practiceLayout;
    public int questionNum;
    public int loadedNum;
    public TextView playTitleText;
    public TextView rankHintText;
    public MyListView commentListView;
    public GridView videoGrid;
    public GridView rankGrid;
    /**
     * selectVideo sets it to true on each switch; setCartChanged writes the same field.
     */
    public boolean needsRefresh = true;
    public TextView questionText;
    public Button buyButton;//底部购买浮层按钮
    public LinearLayout likeLayout;
    public Button payButton;
    public LinearLayout sort;
    public LinearLayout questionLayout;
    public LinearLayout playLayout;
    public LinearLayout shareLayout;
    public LinearLayout favLayout;
    public LinearLayout replayLayout;
    public LayoutInflater layoutInflater;
    /**
     * Unix time in seconds when the current video was selected; postPlayEnd sends it along with
     * the played seconds.
     */
    public long playStartTime;
    /**
     * Holds the share cover image URL, written by setCoverImage and setImageUrl and read by the
     * four share-image getters.
     */
    public String shareContent2;
    /**
     * Registered in initData and unregistered in onDestroy; the two calls must stay paired or the
     * receiver leaks or the unregister throws.
     */
    public NetworkChangeReceiver networkReceiver;
    public boolean isFree;
    public boolean inCart;
    public boolean isAutoPlay = true;
    public int seekPosition;
    public String exerciseId;

    /**
     * Layout inflated for the page; every findViewById in initViews expects its ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    /**
     * Sets up everything that does not depend on views, then starts the first network request. If
     * the intent or its extras are missing, cid and initialVid stay null and the request is still
     * sent with them.
     */
    @Override
    public void initData() {
        //网络监听
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Passing a broadcast permission means the system only delivers this connectivity
        // broadcast from senders that hold that permission; the null handler runs onReceive on the
        // main thread.
        registerReceiver(networkReceiver, filter, "com.valrira.hpcalligraphy.permission.VideoDetailActivityOld.CONNECTIVITY_CHANGE", null);
        // Share-kind setting written for the life of this page; onDestroy removes the same key.
        AppConfigHelper.putInt(this, "APP_SHARE_KEY", 3);//初始化分享内容

        queue = Volley.newRequestQueue(context);

        Intent intent = getIntent();//获取传过来的数据
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                cid = bundle.getString("cid");
                initialVid = bundle.getString("vid");
                subjectId = bundle.getString("subject_id");
            }
        }
        // The Polyv SDK's download directory, kept as a path string for the download accessors.
        downloadDir = PolyvSDKClient.getInstance().getDownloadDir().toString();
        checker = new VideoDownloadDao(this);//初始化检测数据库的类
        // Asynchronous; the lists and labels stay empty until VideoDetailOldDataCallback receives
        // the response together with the requested vid.
        loadVideoDetail(cid, initialVid);
    }

    /**
     * Keeps the screen on while the page is shown, subscribes to Boolean events and starts the
     * orientation listener, all three undone in onDestroy. The calls at the end must run after the
     * findViewById block: initPlayer sizes videoContainer and videoLayout, and initFacePager needs
     * faceNames from loadFaceList to count pages.
     */
    @Override
    public void initViews() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getInstance().register(this, Boolean.class);
        orientationListener = new VideoDetailOrientationListener(this, context);
        orientationListener.enable();
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        toolLayout = (LinearLayout) findViewById(R.id.ll_video_detail_video_title);
        facePager = (ViewPager) findViewById(R.id.vp_detail_face);
        facePager.setOnPageChangeListener(new PageChangeListener());
        pageDotLayout = (LinearLayout) findViewById(R.id.ll_detail_dot);
        questionTitleText = (TextView) findViewById(R.id.tv_video_detail_question_title);
        likeIcon = (ImageView) findViewById(R.id.iv_video_detail_like);
        likeCountText = (TextView) findViewById(R.id.tv_video_detail_like_count);
        inputHint = (TextView) findViewById(R.id.tv_video_detail_input_hint);
        commentCountText = (TextView) findViewById(R.id.tv_video_detail_comment_count);
        rankCountText = (TextView) findViewById(R.id.tv_video_detail_rank_num);
        likeCountView = (TextView) findViewById(R.id.tv_video_detail_like_num);
        doQuestionText = (TextView) findViewById(R.id.tv_video_detail_module_num);
        videoTitleText = (TextView) findViewById(R.id.tv_video_detail_test);
        hintText = (TextView) findViewById(R.id.tv_video_detail_good);
        accuracyText = (TextView) findViewById(R.id.tv_video_detail_num);
        exerciseCountText = (TextView) findViewById(R.id.tv_video_detail_wait);
        creditsText = (TextView) findViewById(R.id.tv_video_detail_score);
        descWebView = (WebView) findViewById(R.id.wv_video_detail_desc);
        descWebView.getSettings().setSavePassword(false);//禁止记录webview密码
        // JavaScript has to be on for the description page, which calls back into the bridge
        // registered on the next lines.
        descWebView.getSettings().setJavaScriptEnabled(true);
        jsBridge = new VideoDescJsBridge(this);
        descWebView.addJavascriptInterface(jsBridge, "android");
        // TEXT_AUTOSIZING only exists from API 19 (KITKAT), so older devices get NORMAL, and the
        // call on newer ones is still wrapped in a try so a failure only prints a stack trace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                descWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            descWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // The description template is a local asset page; selectVideo later fills it through
        // jsBridge.setContent.
        descWebView.loadUrl("file:///android_asset/videodesc.html");
        rankTabText = (TextView) findViewById(R.id.tv_video_detail_tab_rank);
        scoreHintText = (TextView) findViewById(R.id.tv_video_detail_annotation);
        commentTabText = (TextView) findViewById(R.id.tv_video_detail_tab_comment);
        introTabText = (TextView) findViewById(R.id.tv_video_detail_tab_intro);
        titleText = (TextView) findViewById(R.id.tv_video_detail_intro);
        remarkText = (TextView) findViewById(R.id.tv_video_detail_content);
        playTitleText = (TextView) findViewById(R.id.tv_video_detail_tab_video);
        rankHintText = (TextView) findViewById(R.id.tv_video_detail_tip);
        likeLayout = (LinearLayout) findViewById(R.id.ll_video_detail_bottom_tab_like);
        buyButton = (Button) findViewById(R.id.btn_video_detail_buy);
        payButton = (Button) findViewById(R.id.btn_video_detail_pay);
        sideLayout = (LinearLayout) findViewById(R.id.ll_video_detail_tab_side);
        tabScrollView = (HorizontalScrollView) findViewById(R.id.hsv_video_detail_tab);
        inputEdit = (EditText) findViewById(R.id.edt_detail_input);
        sendButton = (Button) findViewById(R.id.btn_detail_send);
        closeView = findViewById(R.id.iv_video_detail_close);
        backImage = (ImageView) findViewById(R.id.iv_detail_back);

        questionText = (TextView) findViewById(R.id.tv_question);//题目
        practiceLayout = (RelativeLayout) findViewById(R.id.rl_detail_practice);
        commentLayout = (RelativeLayout) findViewById(R.id.rl_video_detail_comment);
        likeIcon.setOnClickListener(clickListener);
        likeCountView.setOnClickListener(clickListener);
        bottomPanel = (RelativeLayout) findViewById(R.id.ll_video_detail_bottom_panel);
        videoContainer = (RelativeLayout) findViewById(R.id.rl_detail_video_container);
        descLayout = (RelativeLayout) findViewById(R.id.rl_video_detail_desc_layout);
        sort = (LinearLayout) findViewById(R.id.ll_video_detail_bottom_tab_sort);
        questionLayout = (LinearLayout) findViewById(R.id.ll_video_detail_tab_question);
        downloadLayout = (LinearLayout) findViewById(R.id.ll_video_detail_tab_download);
        scrollLayout = (LinearLayout) findViewById(R.id.ll_video_detail_tab_scroll);
        buyLayout = (LinearLayout) findViewById(R.id.ll_video_detail_buy);
        infoLayout = (LinearLayout) findViewById(R.id.ll_video_detail_info);
        videoView = (PolyvVideoView) findViewById(R.id.detail_portrait_video_view);
        bufferingLayout = (LinearLayout) findViewById(R.id.ll_serve_video_space_buffering);
        descExpandLayout = (RelativeLayout) findViewById(R.id.rl_video_detail_desc_expand);
        scrollView = (ScrollView) findViewById(R.id.sv);
        // The lists must be created before their adapters so each adapter is built over the list
        // that later refills will mutate.
        videoList = new ArrayList<>();
        rankList = new ArrayList<>();
        videoAdapter = new HorizontalListViewVideoAdapter(this.context, videoList);
        rankAdapter = new HorizontalListViewRankAdapter(this.context, rankList);
        commentListView = (MyListView) findViewById(R.id.lv_video_detail_chat);
        commentList = new ArrayList<>();
        commentAdapter = new MylistViewCommentsAdapter(this.context, commentList);
        // The comment list starts hidden; showing it is left to the listener and callback classes.
        commentListView.setVisibility(View.GONE);
        videoGrid = (GridView) findViewById(R.id.gv_HVideoList_listView_video);
        rankGrid = (GridView) findViewById(R.id.gv_HRankList_listView_rank);
        shareIconView = (IconTextView) findViewById(R.id.itv_video_detail_export);
        buyHintText = (TextView) findViewById(R.id.tv_video_detail_buy_hint);
        videoLayout = (RelativeLayout) findViewById(R.id.rl_video_time_start);
        playLayout = (LinearLayout) findViewById(R.id.ll_detail_playing);
        shareLayout = (LinearLayout) findViewById(R.id.ll_detail_share);
        favLayout = (LinearLayout) findViewById(R.id.ll_detail_favorite);
        replayLayout = (LinearLayout) findViewById(R.id.ll_detail_replay);
        commentHintText = (TextView) findViewById(R.id.detail_hint_text);
        nowPlayingText = (TextView) findViewById(R.id.detail_playing_text);
        buyPromptText = (TextView) findViewById(R.id.tv_detail_buy_prompt);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        // Animations are built here so the like listeners find them ready on the first tap.
        initAnimations();
        loadFaceList();
        initFacePager();
        initPlayer();
    }

    /**
     * Attaches a dedicated listener object to each tappable view and to the comment and video
     * grids; every listener receives this activity and works on its public state.
     */
    @Override
    public void initListeners() {
        backIcon.setOnClickListener(new OldVideoBackListener(this));
        playLayout.setOnClickListener(new VideoPlayClickListener(this));
        shareLayout.setOnClickListener(new VideoDetailOldDeleteCharClickListener(this));
        favLayout.setOnClickListener(new VideoDetailOldExerciseClickListener(this));
        sort.setOnClickListener(new VideoDetailOldClickListener(this));
        buyPromptText.setOnClickListener(new VideoDetailOldToggleClickListener(this));
        payButton.setOnClickListener(new VideoDetailPayListener(this));
        inputEdit.setOnClickListener(new HideViewClickListener(this));
        closeView.setOnClickListener(new SearchCloseListener(this));
        questionText.setOnClickListener(new QuestionDialogClickListener(this));
        commentLayout.setOnClickListener(new CommentClickListener(this));
        inputHint.setOnClickListener(new VideoDetailShowInputBarListener(this));
        descLayout.setOnClickListener(new VideoDetailOldDescClickListener(this));
        questionLayout.setOnClickListener(new OldVideoDetailClickListener(this));
        downloadLayout.setOnClickListener(new DownloadClickListener(this));
        scrollLayout.setOnClickListener(new VideoDetailOldScrollToCommentsListener(this));
        descExpandLayout.setOnClickListener(new VideoDescExpandListener(this));
        commentListView.setOnItemClickListener(new VideoCommentItemClickListener(this));
        videoGrid.setOnItemClickListener(new OldVideoItemClickListener(this));
        practiceLayout.setOnClickListener(new VideoDetailPracticeClickListener(this));
        buyButton.setOnClickListener(new VideoDetailOldBuyClickListener(this));
    }

    /**
     * Fetches the course's video data for the given course and video ids; the vid is handed to the
     * callback as well.
     */
    public final void loadVideoDetail(final String cid, final String vid) {
        apiService.getVideoDeatailData(cid, vid).enqueue(new VideoDetailOldDataCallback(this, vid));
    }

    /**
     * Sizes the player area to 16:9 of the screen width, for example a 1080-pixel-wide screen
     * gives 1080 ÷ 1.7778 = 607.5, rounded up to 608 pixels. It then attaches the danmaku
     * fragment, buffering view, playback and gesture listeners and the media controller.
     */
    @SuppressLint("NewApi")
    public final void initPlayer() {
        mediaController = (MediaController) findViewById(R.id.polyv_media_controller);
        Point point = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;
        aspectRatio = 16f / 9;
        heightPx = (int) Math.ceil(screenWidth / aspectRatio);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, heightPx);//设置视频区域高度
        videoContainer.setLayoutParams(layoutParams);
        videoLayout.getLayoutParams().height = heightPx;

        // Must run before setDanmuFragment below so the controller receives a non-null fragment.
        addDanmuFragment();
        videoView.setMediaBufferingIndicator(bufferingLayout);
        // 开启后台缓存
        videoView.setOpenPreload(true, 2);
        // Each playback event and each gesture direction, split by left and right half of the
        // screen, gets its own listener class holding this activity.
        videoView.setAutoContinue(true);
        videoView.setOnPreparedListener(new VideoDetailOldPreparedListener(this));
        videoView.setOnPreloadPlayListener(new VideoPreloadPlayListener(this));
        videoView.setOnInfoListener(new PolyvInfoListener(this));
        videoView.setOnCompletionListener(new VideoDetailOldCompletionListener(this));
        videoView.setNeedGestureDetector(true);
        videoView.setOnGestureSwipeLeftListener(new VideoSwipeLeftListener(this));
        videoView.setOnGestureSwipeRightListener(new VideoSwipeRightListener(this));
        videoView.setOnGestureLeftUpListener(new VideoBrightnessGestureListener(this));
        videoView.setOnGestureLeftDownListener(new VideoDetailBrightnessListener(this));
        videoView.setOnGestureRightUpListener(new VideoVolumeGestureListener(this));
        videoView.setOnGestureRightDownListener(new VolumeDownGestureListener(this));
        videoView.setOnGestureClickListener(new GestureClickListener(this));
        mediaController.setDanmuFragment(danmuFragment);
        // The activity itself answers share, bit-rate and like requests from the controller
        // through onShare, onBitRateChange and onLike.
        mediaController.setOnShareListener(this);
        mediaController.setOnBitRateChangeListener(this);
        mediaController.setOnLikeClickListener(this);
        videoView.setMediaController(mediaController);
        mediaController.setonbackclickListener(new VideoBackListener(this));
        mediaController.setOnBoardChangeListener(new VideoDetailControllerListener(this));
    }

    /**
     * Adds the danmaku fragment into the subtitles container; commit is asynchronous, so the
     * fragment object exists at once but is attached on a later pass of the main loop.
     */
    public final void addDanmuFragment() {
        danmuFragment = new DanmuFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.subtitles_fragment, danmuFragment, "danmuFragment");
        fragmentTransaction.commit();
    }

    /**
     * In full screen, back only leaves full screen. Otherwise it sets a result and closes: code 1
     * if answers were shown, replaced by 5028 with the subject id when the current video is not
     * marked complete and 1 ms to 60 000 ms remain, for example a 600 000 ms video at 560 000 ms
     * leaves 40 000 ms and returns 5028.
     */
    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            exitFullScreen();
        } else {
            if (answerShown) {
                setResult(1);
            }

            //返回时本节视频已接近播放完，通知列表刷新
            if (videoList != null && videoList.size() != 0 &&
                    Integer.parseInt(videoList.get(currentIndex).getIs_complete()) == 0 &&
                    (videoView.getDuration() - videoView.getCurrentPosition()) > 1 &&
                    (videoView.getDuration() - videoView.getCurrentPosition()) <= 60 * 1000) {
                // The subject id lets the caller refresh the matching list after the near-finished
                // result.
                Intent data = new Intent();
                data.putExtra("subject_id", subjectId);
                setResult(5028, data);
            }
            super.onBackPressed();
        }
    }

    /**
     * Applies fullscreen window flags and the requested orientation, then resizes the container to
     * the size PolyvScreenTool reports. The buy bar is hidden, the controller is given the title
     * when purchased or a not-purchased preview notice otherwise, and the like count is pushed to
     * the controller only for a liked video.
     */
    public void enterFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(reqOrientation);
        curOrientation = reqOrientation;
        PolyvScreenTool.reSetStatusBar(this);
        int[] wh = PolyvScreenTool.getNormalWH(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wh[0], wh[1]);
        videoContainer.setLayoutParams(layoutParams);
        // Toggling instead of setting true is why this method must only be called while not in
        // full screen.
        isFullScreen = !isFullScreen;
        buyLayout.setVisibility(View.GONE);
        if (isPurchased) {
            mediaController.showPortraitLayout(title);
        } else {
            mediaController.showPortraitLayout("您尚未购买该课程，只能观看预览视频");
        }
        if (videoList.get(currentIndex).getLiked() == 1) {
            String like = videoList.get(currentIndex).getLike();
            mediaController.setVideoLikedNum(like);
        }
    }

    /**
     * Undoes enterFullScreen: portrait orientation, the portrait size from initPlayer, the buy bar
     * again for unpurchased courses, and the page's like icon and count refreshed when the video
     * is liked.
     */
    public void exitFullScreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, heightPx);
        videoContainer.setLayoutParams(layoutParams);
        isFullScreen = !isFullScreen;
        mediaController.showLandscapeLayout("");
        if (!isPurchased) {
            buyLayout.setVisibility(View.VISIBLE);
        }
        if (videoList.get(currentIndex).getLiked() == 1) {
            likeIcon.setImageResource(R.mipmap.replay_massage_green);
            String like = videoList.get(currentIndex).getLike();
            likeCountView.setText(like);
        }
    }

    /**
     * Hides the controller and resets the status bar on every configuration change, such as a
     * rotation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mediaController.hide();
        PolyvScreenTool.reSetStatusBar(this);
    }

    /**
     * Releases in turn everything started in initData and initViews: receiver, event subscription,
     * share key, orientation listener, all pending handler work, the player and the Volley queue.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        EventBus.getInstance().unregister(this);
        AppConfigHelper.remove(this, "APP_SHARE_KEY");
        orientationListener.disable();
        // Null removes every callback and message, which stops the countdown and any pending
        // network re-check.
        handler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.release(true);
        }
        if (queue != null) {
            queue.stop();
        }
    }

    /**
     * Ends the analytics page and pauses player and danmaku. For purchased courses it posts a
     * play-end record with the position in whole seconds, for example 95 400 ms gives 95.
     */
    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("视频详情页面");
        dismissLoading();
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            danmuFragment.pause();
            //提交播放结束记录
            if (isPurchased)
                postPlayEnd(vid, playStartTime, videoView.getCurrentPosition() / 1000);
        }
    }

    /**
     * Restarts the player and danmaku only if the player reports a paused state, so a video that
     * never started is not started here.
     */
    @Override
    public void onResume() {
        if (videoView.isPauseState()) {
            videoView.start();
            danmuFragment.resume();
        }
        MobclickAgent.onPageStart("视频详情页面");
        super.onResume();
    }

    /**
     * Forwards the result to the share SDK first, then always reloads course details for fresh
     * progress. The remaining checks are independent, so one result can match several: request 703
     * may resume the countdown and pass on 5028, result 704 advances the video, request 38 plays
     * the current plId.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        loadCourseDetail();//回来的时候刷新一下课程详情，拿到最新的课程进度
        if (requestCode == 703) {
            if (pending > 0 && pending <= 5) handler.post(hideControlsRunnable);
            if (resultCode == 5028) {
                Intent data2 = new Intent();
                data2.putExtra("subject_id", subjectId);
                setResult(5028, data2);
            }
        }
        if (resultCode == 704) {
            // Advancing from index 2 of 5 selects index 3; from index 4, the last, it wraps to 0
            // and shows a toast that the last lesson was reached.
            if (currentIndex < videoList.size() - 1) {
                selectVideo(currentIndex + 1, true);
            } else if (currentIndex == videoList.size() - 1) {
                selectVideo(0, true);
                Toast.makeText(context, "这已经是最后一节了，已返回第一节", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 38) {
            playVideo(plId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 刷新学习信息
     */
    public final void loadCourseDetail() {
        // The response goes to VideoDetailOldStudyInfoCallback; it is called on every activity
        // result to pick up new progress.
        apiService.getCourseDeatailData(cid).enqueue(new VideoDetailOldStudyInfoCallback(this));
    }

    /**
     * Keeps the page dots in step with the emoji pager; initFacePager adds exactly one dot per
     * page, so the selected position is always a valid dot index.
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            //只让当前页对应的页码点处于选中状态
            for (int i = 0; i < pageDotLayout.getChildCount(); i++) {
                // Clearing all dots first leaves only the new page's dot selected.
                pageDotLayout.getChildAt(i).setSelected(false);
            }
            pageDotLayout.getChildAt(arg0).setSelected(true);
        }
    }

    /**
     * Inflates the dot layout and returns its ImageView with the page index as its id.
     */
    public final ImageView createPageDot(int i) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.face_dots, null);
        ImageView dot = (ImageView) view.findViewById(R.id.dot);
        dot.setId(i);
        return dot;
    }

    /**
     * Gives the grid a fixed width of (itemWidth + 4) × columns pixels, for example 60-pixel items
     * in 5 columns make 320 pixels, with no stretching so each column keeps itemWidth.
     */
    public final void setupFaceGrid(GridView gv, int itemWidth, int totalNumColumn) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((itemWidth + 4) * totalNumColumn, LinearLayout.LayoutParams.MATCH_PARENT);
        gv.setLayoutParams(params);
        gv.setColumnWidth(itemWidth);
        gv.setHorizontalSpacing(3);
        gv.setStretchMode(GridView.NO_STRETCH);
        gv.setNumColumns(totalNumColumn);
    }

    /**
     * Lists the emoji files in the face/static asset folder and drops the delete icon so only
     * faces are counted. faceNames is assigned before the asset call, so it is non-null afterwards
     * even if listing fails and the list stays empty.
     */
    public final void loadFaceList() {
        try {
            faceNames = new ArrayList<String>();
            String[] names = getAssets().list("face/static");
            for (int i = 0; i < names.length; i++) {
                faceNames.add(names[i]);
            }
            faceNames.remove("emotion_del_normal.png");//移除删除图标
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one face grid and one 16 × 16 pixel dot per page, then attaches the grids to the
     * pager; the first dot is marked selected because onPageSelected is not called for the
     * starting page.
     */
    public final void initFacePager() {
        for (int i = 0; i < getFacePageCount(); i++) {
            pageViews.add(createFaceGrid(i));
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(16, 16);
            pageDotLayout.addView(createPageDot(i), params);
        }
        ViewListPagerAdapter<View> adapter = new ViewListPagerAdapter<>(pageViews);
        facePager.setAdapter(adapter);
        //设置第一页码为选中状态
        pageDotLayout.getChildAt(0).setSelected(true);
    }

    /**
     * Whole seconds since the epoch by integer division, for example 5 250 ms gives 5.
     */
    public final long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Builds the like pulse: pulseOut scales from 0 to 1.4 about the centre while fading from 1 to
     * 0.5 over 1000 ms, and pulseIn scales from 1.4 back to 1 while fading up to 1 over 400 ms.
     * Both keep their end state through setFillAfter and report to their own listener classes.
     */
    public final void initAnimations() {
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        pulseOutAnimation = new AnimationSet(true);
        ScaleAnimation scaleOutAnimation = new ScaleAnimation(
                0, 1.4f, 0, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alpha = new AlphaAnimation(1, 0.5f);
        alpha.setDuration(1000);
        scaleOutAnimation.setDuration(1000);
        pulseOutAnimation.addAnimation(alpha);
        pulseOutAnimation.addAnimation(scaleOutAnimation);
        pulseOutAnimation.setFillAfter(true);
        pulseOutAnimation.setAnimationListener(new OldVideoAnimationListener(this));
        pulseInAnimation = new AnimationSet(true);
        ScaleAnimation scaleInAnimation = new ScaleAnimation(
                1.4f, 1f, 1.4f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alpha2 = new AlphaAnimation(0.5f, 1);
        alpha2.setDuration(400);
        scaleInAnimation.setDuration(400);
        pulseInAnimation.addAnimation(alpha2);
        pulseInAnimation.addAnimation(scaleInAnimation);
        pulseInAnimation.setFillAfter(true);
        pulseInAnimation.setAnimationListener(new VideoPulseInListener(this));
    }

    /**
     * Shows a dialog saying the section's questions are all done and re-doing them earns no
     * points. The dialog is shown before setContentView so the window already exists to receive
     * the custom layout, and it is 84% of the display width, for example 907 pixels on a
     * 1080-pixel screen.
     */
    public final void showAnswerCompleteDialog(final String vid) {
        answerCompleteDialog = new AlertDialog.Builder(context).create();
        Window windowShare = answerCompleteDialog.getWindow();
        answerCompleteDialog.show();
        windowShare.setContentView(R.layout.delete_dialog);
        Display displayShare = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams paramsShare = windowShare.getAttributes();
        paramsShare.width = (int) (displayShare.getWidth() * 0.84);
        windowShare.setAttributes(paramsShare);
        TextView text = (TextView) windowShare.findViewById(R.id.tv_delete_title);
        text.setText("本节题目已全部做完，复习题目将不会获得积分");
        Button bt1 = (Button) windowShare.findViewById(R.id.btn_delete_cancel);
        bt1.setText("去做题");
        bt1.setTextColor(Color.rgb(0, 183, 238));
        Button bt2 = (Button) windowShare.findViewById(R.id.btn_delete_confirm);
        // The cancel-position button is relabelled to start the exercise again for this vid; the
        // confirm button only closes the dialog.
        bt1.setOnClickListener(new ReExerciseClickListener(this, vid));
        bt2.setOnClickListener(new AnswerCompleteDialogDismissClickListener(this));
    }

    /**
     * The play-end record for the outgoing video is posted first, while vid and playStartTime
     * still hold its values, because both are overwritten further down. The new video's labels,
     * like state, download state, question state, description and ranks are then refreshed and its
     * comments requested. With autoPlay true it only shows the overlay with the "about to play"
     * text; with false it calls playVideo at once.
     */
    public final void selectVideo(int index, boolean autoPlay) {
        //结束上一段视频的播放记录
        postPlayEnd(vid, playStartTime, videoView.getCurrentPosition() / 1000);
        handler.removeCallbacks(hideControlsRunnable);
        // Stopping before loading keeps the old stream from playing under the new video's labels.
        videoView.stopPlayback();
        isOnNetwork = false;//切换视频时，需要重新网络验证
        VideoDetailBean.VideosBean model = videoList.get(index);
        videoGrid.setSelection(index);
        videoAdapter.changeselected(index);
        plId = model.getPl_id();
        // A finished download makes the button unclickable and switches both labels to their
        // downloaded strings.
        if (checker.hasFinished(plId)) {//判断该视频是否已经下载
            downloadLayout.setClickable(false);
            shareIconView.setText(getString(R.string.serve_download_done));
            buyHintText.setText(getString(R.string.buy_has_download));
        } else {
            downloadLayout.setClickable(true);
            shareIconView.setText(getString(R.string.detail_download));
            buyHintText.setText(getString(R.string.buy_not_download));
        }
        title = model.getTitle();
        nowPlayingText.setText("即将播放 : " + title);
        videoTitleText.setText(title);
        hintText.setVisibility(View.GONE);
        accuracyText.setText("准确率：" + model.getRate_rate() + "%");
        exerciseCountText.setText("习题：" + model.getQuestion_num() + "题");
        creditsText.setText("积分：" + model.getTotal_cridits() + "分");
        doQuestionText.setText("做题（" + model.getComplete_question() + "/" + model.getQuestion_num() + "）");
        likeCountView.setText(model.getLike());
        remarkText.setText(model.getRemark());
        if (model.getLiked() == 0) {
            likeIcon.setImageResource(R.mipmap.replay_massage_grey);
        } else {
            likeIcon.setImageResource(R.mipmap.replay_massage_green);
        }
        // A null question count is treated as 0; any other value goes through Integer.parseInt.
        int questionCount;
        if (model.getQuestion_num() == null) {
            questionCount = 0;
        } else {
            questionCount = Integer.parseInt(model.getQuestion_num());
        }
        // Questions left gives 1, for example 3 of 5 done; no questions gives -1; otherwise all
        // done gives 0, for example 5 of 5.
        if (model.getComplete_question() < questionCount) {
            questionState = 1;
        } else if (questionCount == 0) {
            questionState = -1;
        } else {
            questionState = 0;
        }
        desc = model.getDesc();
        String des;
        // Expanded, "a\nb" becomes "a<br/>b"; collapsed it becomes "ab".
        if (isExpanded){
            des = desc.replace("\n", "<br/>");
        }else{
            des = desc.replace("\n", "");
        }

        jsBridge.setContent("" + des);
        rankTabText.setText("排名");
        // Refilled in place so the rank adapter keeps the same list, then told to redraw.
        rankList.removeAll(rankList);
        rankList.addAll(model.getRank());
        rankAdapter.notifyDataSetChanged();
        // currentIndex, needsRefresh and vid are updated only after the UI refresh, so the code
        // above must read the model passed in rather than these fields.
        currentIndex = index;
        needsRefresh = true;
        vid = model.getVid();
        mediaController.setLikeState(isPurchased, model.getLiked() == 1, model.getLike());
        //记录当前视频开始播放的时间
        playStartTime = currentTimeSeconds();
        // Uses the new vid, so comments always belong to the video just selected.
        loadComments(vid);//加载评论
        if (autoPlay) {
            // Only flips views that are in the wrong state; the overlay stays up until playVideo
            // hides it.
            if (commentHintText.getVisibility() == View.VISIBLE) {
                commentHintText.setVisibility(View.GONE);
            }
            if (replayLayout.getVisibility() == View.VISIBLE) {
                replayLayout.setVisibility(View.GONE);
            }
            if (nowPlayingText.getVisibility() == View.GONE) {
                nowPlayingText.setVisibility(View.VISIBLE);
            }
            if (buyPromptText.getVisibility() == View.GONE) {
                buyPromptText.setVisibility(View.VISIBLE);
            }
            if (videoLayout.getVisibility() == View.GONE) {
                videoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            playVideo(plId);
        }
    }

    /**
     * 加载评论列表
     */

    public final void loadComments(String vid) {
        // Requests the comment list for the given video; the response is handled by
        // CommentsCallback.
        apiService.getVideoCommentData(vid).enqueue(new CommentsCallback(this));

    }

    /**
     * Rounds up faceCount ÷ 23; for example 100 faces leave remainder 8, giving 4 + 1 = 5 pages,
     * 46 faces give exactly 2, and an empty list gives 0 pages.
     */
    public final int getFacePageCount() {
        int faceCount = faceNames.size();
        return faceCount % (facesPerRow * faceRows - 1) == 0 ? faceCount / (facesPerRow * faceRows - 1)
                : faceCount / (facesPerRow * faceRows - 1) + 1;
    }

    /**
     * Takes the slice [page × 23, min((page + 1) × 23, size)) and appends the delete icon; for 100
     * faces, page 4 holds faces 92 to 99 plus the delete cell. The grid shows 6 columns, so a full
     * page fills 4 rows.
     */
    public final View createFaceGrid(int page) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View faceView = inflater.inflate(R.layout.face_gridview, null);
        GridView grid = (GridView) faceView.findViewById(R.id.gv_face);
        List<String> pageFaceList = new ArrayList<String>();
        pageFaceList.addAll(faceNames.subList(page * (facesPerRow * faceRows - 1),
                (page + 1) * (facesPerRow * faceRows - 1) > faceNames.size() ? faceNames.size() : (page + 1) * (facesPerRow * faceRows - 1)));
        pageFaceList.add("emotion_del_normal.png");//手动添加删除图标
        FaceGVAdapter adapter = new FaceGVAdapter(pageFaceList, this);
        grid.setAdapter(adapter);
        grid.setNumColumns(facesPerRow);
        grid.setOnItemClickListener(new VideoEmotionItemClickListener(this));
        return grid;
    }

    //在光标处插入表情

    public final void insertText(CharSequence text) {
        // Removes any selected text first, then inserts at the cursor left behind; for example
        // "abcd" with "bc" selected becomes "ad" and the text goes in at position 1.
        int iCursorStart = Selection.getSelectionStart(inputEdit.getText());
        int iCursorEnd = Selection.getSelectionEnd(inputEdit.getText());
        if (iCursorStart != iCursorEnd) {
            inputEdit.getText().replace(iCursorStart, iCursorEnd, "");
        }
        int iCursor = Selection.getSelectionEnd(inputEdit.getText());
        inputEdit.getText().insert(iCursor, text);
        Log.i("STR", inputEdit.getText().toString());
    }

    /**
     * Takes the three characters at positions 16 to 18 of the file name as the number and builds a
     * 15-character tag, then lays an ImageSpan over the whole tag so the input holds tag text but
     * shows the bitmap. If the name is too short the result is empty; if the asset cannot be
     * opened the tag stays as plain text.
     */
    public final SpannableStringBuilder buildFaceSpan(String name) {
        android.text.SpannableStringBuilder spannableByName = new android.text.SpannableStringBuilder();
        try {
            String allNum = name.substring(16, 19);
            String allName = "[cjkt-" + allNum + "-cjkt]";
            spannableByName.append(allName);
            InputStream is = getAssets().open(name);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            spannableByName.setSpan(new ImageSpan(context, bitmap), spannableByName.length() - allName.length(), spannableByName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableByName;
    }


    /**
     * Checks whether the last 15 characters before the cursor form a face tag; for
     * "hi[cjkt-012-cjkt]" with the cursor at 17 the window is "[cjkt-012-cjkt]", which matches.
     * Text shorter than 15 characters before the cursor is never a tag.
     */
    public final boolean isAtFaceTag(int iCursorEnd) {
        String strContent = inputEdit.getText().toString().substring(0, iCursorEnd);
        Log.i("content", strContent);
        if (strContent.length() >= deleteCharCount) {
            String checkStr = strContent.substring(strContent.length() - deleteCharCount, strContent.length());
            Log.i("checkStr", checkStr);
            Pattern p = Pattern.compile("\\[cjkt-([0-9]+)-cjkt\\]");
            Matcher m = p.matcher(checkStr);
            return m.matches();
        } else {
            return false;
        }
    }

    /**
     * Backspace for the emoji panel. Empty text or a cursor at 0 does nothing; a selection is
     * removed whole; a bare cursor removes a full 15-character tag when one ends there, otherwise
     * one character.
     */
    public final void deleteInputChar() {
        if (inputEdit.getText().length() != 0) {
            int iCursorEnd = Selection.getSelectionEnd(inputEdit.getText());
            int iCursorStart = Selection.getSelectionStart(inputEdit.getText());
            if (iCursorEnd > 0) {
                if (iCursorEnd == iCursorStart) {
                    if (isAtFaceTag(iCursorEnd)) {
                        inputEdit.getText().delete(iCursorEnd - deleteCharCount, iCursorEnd);
                    } else {
                        inputEdit.getText().delete(iCursorEnd - 1, iCursorEnd);
                    }
                } else {
                    inputEdit.getText().delete(iCursorStart, iCursorEnd);
                }
            }
        }
    }

    /**
     * Only marks the video as ready; no playback change happens here.
     */
    @Override
    public void onBitRateChange() {
        isVideoReady = true;
    }

    /**
     * The controller's share button opens the same dialog as the page.
     */
    @Override
    public void onShare() {
        showOrientationDialog();
    }

    /**
     * 分享弹窗，竖屏在底部弹出，横屏在右侧弹出
     */
    public final void showOrientationDialog() {
        // Non-fullscreen shows a full-width sheet at the bottom and cancels the countdown first;
        // full screen shows a panel on the right at full screen height with no dimming and leaves
        // the countdown running. Both then get the same dismiss listener and five share-target
        // buttons.
        Window orientation;
        if (!isFullScreen) {
            handler.removeCallbacks(hideControlsRunnable);
            shareDialog = new AlertDialog.Builder(context, R.style.Theme_Dialogsign).create();
            orientation = shareDialog.getWindow();
            shareDialog.show();
            orientation.setContentView(R.layout.share);
            Display display = this.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = orientation.getAttributes();
            params.width = display.getWidth(); //设置对话框的宽度为屏幕的宽度
            orientation.setAttributes(params);
            orientation.setGravity(Gravity.BOTTOM);
        } else {
            shareDialog = new AlertDialog.Builder(context, R.style.Theme_Dialognew_portrait).create();
            orientation = shareDialog.getWindow();
            shareDialog.show();
            orientation.setContentView(R.layout.share_landscape);
            WindowManager.LayoutParams params = orientation.getAttributes();
            params.height = ScreenUtil.getScreenHeight(this.context);
            params.dimAmount = 0F;
            orientation.setAttributes(params);
            orientation.setGravity(Gravity.RIGHT);
        }
        shareDialog.setOnDismissListener(new VideoDetailOldDismissListener(this));

        LinearLayout weixin = (LinearLayout) orientation.findViewById(R.id.ll_weixin);
        LinearLayout circleOfFriends = (LinearLayout) orientation.findViewById(R.id.ll_friend_circle);
        LinearLayout qzone = (LinearLayout) orientation.findViewById(R.id.ll_qzone);
        LinearLayout qq = (LinearLayout) orientation.findViewById(R.id.ll_qq);
        LinearLayout wbshare = (LinearLayout) orientation.findViewById(R.id.ll_sina);

        weixin.setOnClickListener(new OldVideoWeixinShareClickListener(this));

        circleOfFriends.setOnClickListener(new VideoDetailOldMomentsShareClickListener(this));

        qzone.setOnClickListener(new VideoDetailOldQqShareClickListener(this));

        qq.setOnClickListener(new OldVideoShareClickListener(this));

        wbshare.setOnClickListener(new VideoDetailOldWeiboShareClickListener(this));

    }


    /**
     * 分享弹窗
     */
    public final void showShareDialog() {
        // Kept in answerDialog, separate from shareDialog, and filled from the six share text
        // fields, so those must be set before this is called.
        answerDialog = new AlertDialog.Builder(context, R.style.Theme_Dialogsign).create();
        Window windowShare = answerDialog.getWindow();
        answerDialog.show();
        windowShare.setContentView(R.layout.dialog_share_old_video);
        Display displayShare = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams paramsShare = windowShare.getAttributes();
        paramsShare.width = displayShare.getWidth();
        windowShare.setAttributes(paramsShare);
        windowShare.setGravity(Gravity.BOTTOM);
        TextView textSubTitle = (TextView) windowShare.findViewById(R.id.tv_share_subtitle);
        TextView textTitle = (TextView) windowShare.findViewById(R.id.tv_video_detail_good);
        TextView textContent = (TextView) windowShare.findViewById(R.id.tv_share_content);
        TextView textLink = (TextView) windowShare.findViewById(R.id.tv_video_detail_num);
        TextView textHint = (TextView) windowShare.findViewById(R.id.tv_video_detail_wait);
        TextView textFooter = (TextView) windowShare.findViewById(R.id.tv_share_footer);

        textTitle.setText(shareTitle);
        textContent.setText(shareContent);
        textSubTitle.setText(shareSubtitle);
        textLink.setText(shareLink);
        textHint.setText(shareHint);
        textFooter.setText(shareFooter);
    }

    /**
     * The send button is disabled before the request so a second tap cannot submit again while it
     * is in flight; this method never turns it back on.
     */
    public final void postAskComment(final String fContent, final String fVid) {
        sendButton.setEnabled(false);
        apiService.postAskComment(fVid, fContent).enqueue(new VideoCommentCallback(this));
    }


    /**
     * 点赞某个视频
     */
    public final void likeVideo(String in_vid) {
        // Reached through likeVideoFor; onLike uses likeVideoById instead, which sends the same
        // request to a different callback.
        apiService.postVideoLike(in_vid).enqueue(new OldVideoLikeCallback(this));

    }

    /**
     * Sends a like only when the current video is not yet liked; a second like only shows a toast.
     */
    @Override
    public void onLike() {
        if (videoList.get(currentIndex).getLiked() == 0) {
            likeVideoById(videoList.get(currentIndex).getVid());
        } else {
            Toast.makeText(context, "您已经为本视频点过赞了，去为您喜欢的其他视频点赞吧", Toast.LENGTH_SHORT).show();
        }
    }

    //隐藏软键盘

    public final void hideKeyboard(IBinder token) {
        // A null token, for example from a view not attached to a window, is skipped;
        // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 点赞视频
     *
     * @param vid 视频ID
     */
    public final void likeVideoById(String vid) {
        // Controller-side like request, handled by VideoDetailOldLikeCallback.
        apiService.postVideoLike(vid).enqueue(new VideoDetailOldLikeCallback(this));

    }

    /**
     * Any Boolean event, true or false, just closes the loading indicator.
     */
    @Override
    public void onEvent(EventMessage<Boolean> event) {
        dismissLoading();
    }

    /**
     * 视频播放结束记录api
     */
    public final void postPlayEnd(String vid, long playStartTime, int duration) {
        // Duration is whole seconds played and playStartTime whole epoch seconds, both sent as
        // strings; onPause and selectVideo are the callers here.
        apiService.postPlayEnd(vid, duration + "", playStartTime + "").enqueue(new VideoDetailOldCallback(this));
    }

    /**
     * 提交追问API
     */
    public final void postAskVideo(String content) {
        // Posts a follow-up question on the current vid field; postAskReply below takes its vid as
        // a parameter instead.
        sendButton.setEnabled(false);
        apiService.postAskVideo(vid, content).enqueue(new CommentCallback(this));
    }

    /**
     * 回复追问
     */
    public final void postAskReply(String content, String vid) {
        sendButton.setEnabled(false);
        apiService.postAskReply(vid, content).enqueue(new VideoDetailOldPostCommentCallback(this));
    }

    /**
     * 加入到购物车
     */
    public final void addToShopCar(String course_id) {
        // Adds the course with a fixed 0 as the second argument; OldVideoShopCarAddCallback
        // handles the reply.
        apiService.postAddShopCar(course_id, 0).enqueue(new OldVideoShopCarAddCallback(this));

    }

    /**
     * 购买课程
     */
    public final void submitOrder(String course_id) {
        // Creates an order for the course; SubmitOrderCallback handles the reply.
        apiService.postSubmitOrder(course_id, "", "").enqueue(new SubmitOrderCallback(this));
    }

    /**
     * 播放视频 先检查网络，再播放
     */
    public final void playVideo(String plId) {
        // No network only shows a toast. Wi-Fi hides the overlay and loads plId into the player
        // and danmaku. Any other network does the same only when the CARD_NET_SWITCH setting is
        // on, adding a toast; otherwise it cancels the countdown and asks whether to go to
        // settings. The plId parameter shadows the field.
        int networkType = NetworkUtil.getNetworkType(context); //检查网络状态
        boolean switchStatus = SpUtils.getBoolean(context, "CARD_NET_SWITCH"); //查看设置中的流量播放开关
        switch (networkType) {
            case NetworkUtil.NETWORK_NONE:
                Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
                break;
            case NetworkUtil.NETWORK_WIFI:    //wifi正常播放

                if (nowPlayingText.getVisibility() == View.VISIBLE) {
                    nowPlayingText.setVisibility(View.GONE);
                }
                if (buyPromptText.getVisibility() == View.VISIBLE) {
                    buyPromptText.setVisibility(View.GONE);
                }
                videoLayout.setVisibility(View.GONE);
                videoView.setVid(plId);
                danmuFragment.setVideo(plId, videoView);
                break;
            default:  //非wifi网络
                if (switchStatus) {//设置允许用流量观看
                    if (nowPlayingText.getVisibility() == View.VISIBLE) {
                        nowPlayingText.setVisibility(View.GONE);
                    }
                    if (buyPromptText.getVisibility() == View.VISIBLE) {
                        buyPromptText.setVisibility(View.GONE);
                    }
                    videoLayout.setVisibility(View.GONE);
                    videoView.setVid(plId);
                    danmuFragment.setVideo(plId, videoView);
                    Toast.makeText(context, "您正在使用流量观看", Toast.LENGTH_SHORT).show();
                } else {    //提醒使用流量观看
                    handler.removeCallbacks(hideControlsRunnable);
                    final MyDailogBuilder myDailogBuilder = new MyDailogBuilder(context);
                    myDailogBuilder.setTitle("提示");
                    myDailogBuilder.setMessage("当前无wifi，是否允许用流量播放");
                    myDailogBuilder.setNegativeButton("取消", new VideoDetailDialogListener(this));
                    myDailogBuilder.setPositiveButton("前往设置", new SettingDialogListener(this));
                    myDailogBuilder.create();
                    myDailogBuilder.show();
                }
                break;
        }
    }


    /**
     * 将表情标签转换为图片html
     */
    public final String replaceQqFaces(String content) {
        // Turns each face tag into an img tag. Codes under 107 are padded to three digits and use
        // gif, others are kept as written and use png; for example "[cjkt-5-cjkt]" becomes code
        // 005 with gif, and "[cjkt-120-cjkt]" stays 120 with png. The matcher keeps scanning the
        // original text, and replace changes every copy of a tag at once, so a repeated tag found
        // again is a no-op.
        Pattern pattern = Pattern.compile("\\[cjkt-([0-9]+)-cjkt\\]");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String emotionStr = matcher.group();
            String re = "<img src=\"http://static.site.example/images/qqface/f%s.%s\" style=\"width:24px;height:24px;\">";
            // The code is the text between the first "-" and "-cjkt", compared as a BigInteger so a
            // digit run of any length can be read.
            String code = emotionStr.substring(emotionStr.indexOf("-") + 1, emotionStr.indexOf("-cjkt"));
            if (new BigInteger(code).compareTo(BigInteger.valueOf(107)) < 0) {
                if (code.length() == 1) {
                    code = "00" + code;
                } else {
                    if (code.length() == 2) {
                        code = "0" + code;
                    }
                }
                re = String.format(re, code, "gif");
                content = content.replace(emotionStr, re);
            } else {
                re = String.format(re, code, "png");
                content = content.replace(emotionStr, re);
            }
        }
        return content;
    }

    // Static accessors the listeners call.
    public static View getFaceLayout(VideoDetailActivityOld a) { return (View) a.facePager.getParent(); }
    /**
     * Shows or hides the pager's parent view; the other accessors below read or write one field or
     * forward to one instance method, and many names share the same field, so every alias of a
     * field changes together.
     */
    public static void toggleFacePanel(VideoDetailActivityOld a) { View v = getFaceLayout(a); v.setVisibility(v.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE); }
    /**
     * Both read and write isDanmuOn.
     */
    public static boolean isFaceVisibleFor(VideoDetailActivityOld a) { return a.isDanmuOn; }
    public static void setFaceVisibleFor(VideoDetailActivityOld a, boolean v) { a.isDanmuOn = v; }
    public static void deleteFaceFor(VideoDetailActivityOld a) { a.deleteInputChar(); }
    public static SpannableStringBuilder toFaceSpanFor(VideoDetailActivityOld a, String name) { return a.buildFaceSpan(name); }
    public static void insertTextFor(VideoDetailActivityOld a, CharSequence text) { a.insertText(text); }
    public static String formatContent(VideoDetailActivityOld a, String content) { return a.replaceQqFaces(content); }
    public static LayoutInflater getInflater(VideoDetailActivityOld a) { return a.layoutInflater; }
    public static void hideSoftInput(VideoDetailActivityOld a, IBinder token) { a.hideKeyboard(token); }
    public static void sendReply(VideoDetailActivityOld a, String content, String id) { a.postAskComment(content, id); }
    public static void loadCommentsFor(VideoDetailActivityOld a, String vid) { a.loadComments(vid); }
    public static void likeVideoFor(VideoDetailActivityOld a, String vid) { a.likeVideo(vid); }
    public static void buyVideo(VideoDetailActivityOld a, String courseId) { a.addToShopCar(courseId); }
    public static void showPayDialog(VideoDetailActivityOld a, String courseId) { a.submitOrder(courseId); }
    public static void showExerciseDialog(VideoDetailActivityOld a, String vid) { a.showAnswerCompleteDialog(vid); }
    /**
     * Forwards to the same completion dialog as showExerciseDialog.
     */
    public static void startPractice(VideoDetailActivityOld a, String id) { a.showAnswerCompleteDialog(id); }
    public static void playVideoAt(VideoDetailActivityOld a, int index, boolean autoPlay) { a.selectVideo(index, autoPlay); }
    public static void postPlayEndFor(VideoDetailActivityOld a, String vid, long start, int duration) { a.postPlayEnd(vid, start, duration); }
    public static void setupListLayout(VideoDetailActivityOld a, GridView gv, int itemWidth, int count) { a.setupFaceGrid(gv, itemWidth, count); }
    /**
     * Simulates a tap, which runs the VideoDescExpandListener attached in initListeners.
     */
    public static void showCourseDesc(VideoDetailActivityOld a) { a.descExpandLayout.performClick(); }
    public static WebView getWebView(VideoDetailActivityOld a) { return a.descWebView; }
    public static VideoDescJsBridge getDescView(VideoDetailActivityOld a) { return a.jsBridge; }
    public static RelativeLayout getDescLayout(VideoDetailActivityOld a) { return a.descLayout; }
    public static TextView getDescToggleText(VideoDetailActivityOld a) { return a.commentTabText; }
    public static String getDescription(VideoDetailActivityOld a) { return a.desc; }
    public static void setDesc(VideoDetailActivityOld a, String v) { a.desc = v; }
    public static void setDescText(VideoDetailActivityOld a, String v) { a.desc = v; }
    public static boolean isDescExpanded(VideoDetailActivityOld a) { return a.isExpanded; }
    public static void setDescExpanded(VideoDetailActivityOld a, boolean v) { a.isExpanded = v; }
    public static void setExpanded(VideoDetailActivityOld a, boolean v) { a.isExpanded = v; }
    public static ScrollView getScrollView(VideoDetailActivityOld a) { return a.scrollView; }
    public static View getAnchorView(VideoDetailActivityOld a) { return a.commentListView; }
    public static View getContentView(VideoDetailActivityOld a) { return a.scrollView; }
    public static View getLoadingView(VideoDetailActivityOld a) { return a.bufferingLayout; }
    public static View getProgressView(VideoDetailActivityOld a) { return a.bufferingLayout; }
    // Input bar, reply box and the ask/comment/reply send button.
    public static View getInputLayout(VideoDetailActivityOld a) { return a.bottomPanel; }
    /**
     * All four input and reply getters return bottomPanel, and the nine edit-text getters below
     * all return inputEdit.
     */
    public static View getInputBar(VideoDetailActivityOld a) { return a.bottomPanel; }
    public static View getReplyLayout(VideoDetailActivityOld a) { return a.bottomPanel; }
    public static View getReplyBox(VideoDetailActivityOld a) { return a.bottomPanel; }
    public static EditText getInputEdit(VideoDetailActivityOld a) { return a.inputEdit; }
    public static EditText getInputEditText(VideoDetailActivityOld a) { return a.inputEdit; }
    public static EditText getEditText(VideoDetailActivityOld a) { return a.inputEdit; }
    public static EditText getReplyEdit(VideoDetailActivityOld a) { return a.inputEdit; }
    public static EditText getReplyEditText(VideoDetailActivityOld a) { return a.inputEdit; }
    public static EditText getReplyInput(VideoDetailActivityOld a) { return a.inputEdit; }
    public static EditText getCommentEdit(VideoDetailActivityOld a) { return a.inputEdit; }
    public static EditText getCommentEditText(VideoDetailActivityOld a) { return a.inputEdit; }
    public static EditText getCommentInput(VideoDetailActivityOld a) { return a.inputEdit; }
    public static Button getSendButton(VideoDetailActivityOld a) { return a.sendButton; }
    public static Button getPostButton(VideoDetailActivityOld a) { return a.sendButton; }
    public static Button getReplySendButton(VideoDetailActivityOld a) { return a.sendButton; }
    // Comments and ranks.
    public static List<VideoCommentBean> getComments(VideoDetailActivityOld a) { return a.commentList; }
    /**
     * Clears and refills the existing list, so the adapter keeps its list; null leaves it empty.
     * The adapter is not notified here.
     */
    public static void setComments(VideoDetailActivityOld a, List<VideoCommentBean> v) { a.commentList.clear(); if (v != null) a.commentList.addAll(v); }
    public static MylistViewCommentsAdapter getCommentAdapter(VideoDetailActivityOld a) { return a.commentAdapter; }
    public static LinearLayout getCommentContainer(VideoDetailActivityOld a) { return a.sideLayout; }
    public static List<VideoDetailBean.VideosBean.RankBean> getRankItems(VideoDetailActivityOld a) { return a.rankList; }
    public static List<VideoDetailBean.VideosBean.RankBean> getRankList(VideoDetailActivityOld a) { return a.rankList; }
    public static HorizontalListViewRankAdapter getRankAdapter(VideoDetailActivityOld a) { return a.rankAdapter; }
    public static GridView getRankRecyclerView(VideoDetailActivityOld a) { return a.rankGrid; }
    public static TextView getRankTab(VideoDetailActivityOld a) { return a.rankTabText; }
    // Videos, ids and the current index.
    public static List<VideoDetailBean.VideosBean> getVideoList(VideoDetailActivityOld a) { return a.videoList; }
    /**
     * setVideos below also mutates the shared list in place without notifying the adapter.
     */
    public static List<VideoDetailBean.VideosBean> getVideoItems(VideoDetailActivityOld a) { return a.videoList; }
    public static List<VideoDetailBean.VideosBean> getVideos(VideoDetailActivityOld a) { return a.videoList; }
    public static void setVideos(VideoDetailActivityOld a, List<VideoDetailBean.VideosBean> v) { a.videoList.clear(); a.videoList.addAll(v); }
    public static HorizontalListViewVideoAdapter getVideoAdapter(VideoDetailActivityOld a) { return a.videoAdapter; }
    public static GridView getVideoRecycler(VideoDetailActivityOld a) { return a.videoGrid; }
    public static int getCurrentIndex(VideoDetailActivityOld a) { return a.currentIndex; }
    public static int getCurrentVideoIndex(VideoDetailActivityOld a) { return a.currentIndex; }
    public static int getSelectedIndex(VideoDetailActivityOld a) { return a.currentIndex; }
    /**
     * Returns the list index, not a playback position; getCurrentPosition on the player is a
     * different value.
     */
    public static int getCurrentPosition(VideoDetailActivityOld a) { return a.currentIndex; }
    public static void setCurrentIndex(VideoDetailActivityOld a, int v) { a.currentIndex = v; }
    /**
     * Parses with Integer.parseInt, so text that is not an integer throws NumberFormatException.
     */
    public static void setCurrentIndex(VideoDetailActivityOld a, String v) { a.currentIndex = Integer.parseInt(v); }
    public static String getCid(VideoDetailActivityOld a) { return a.cid; }
    public static String getCourseId(VideoDetailActivityOld a) { return a.cid; }
    public static String getCourseIdForShare(VideoDetailActivityOld a) { return a.cid; }
    public static void setCid(VideoDetailActivityOld a, String v) { a.cid = v; }
    public static String getVid(VideoDetailActivityOld a) { return a.vid; }
    public static String getVideoId(VideoDetailActivityOld a) { return a.vid; }
    public static void setVid(VideoDetailActivityOld a, String v) { a.vid = v; }
    public static void setCurrentVid(VideoDetailActivityOld a, String v) { a.vid = v; }
    public static String getInitialVid(VideoDetailActivityOld a) { return a.initialVid; }
    public static void setPlayingVid(VideoDetailActivityOld a, String v) { a.initialVid = v; }
    public static void setPlId(VideoDetailActivityOld a, String v) { a.plId = v; }
    public static String getPlId(VideoDetailActivityOld a) { return a.plId; }
    public static String getSubjectId(VideoDetailActivityOld a) { return a.subjectId; }
    public static void setVideoTitle(VideoDetailActivityOld a, String v) { a.title = v; }
    public static void setCurrentTitle(VideoDetailActivityOld a, String v) { a.title = v; }
    public static String getNowPlayingTitle(VideoDetailActivityOld a) { return a.title; }
    public static String getStatusText(VideoDetailActivityOld a) { return a.title; }
    public static void setCourseTitle(VideoDetailActivityOld a, String v) { a.shareTitle = v; }
    public static String getSubtitle(VideoDetailActivityOld a) { return a.shareTitle; }
    public static String getShareTitle(VideoDetailActivityOld a) { return a.shareTitle; }
    public static String getCourseName(VideoDetailActivityOld a) { return a.shareTitle; }
    public static void setCoverImage(VideoDetailActivityOld a, String v) { a.shareContent2 = v; }
    public static void setImageUrl(VideoDetailActivityOld a, String v) { a.shareContent2 = v; }
    public static String getFirstImage(VideoDetailActivityOld a) { return a.shareContent2; }
    public static String getShareImage(VideoDetailActivityOld a) { return a.shareContent2; }
    public static String getShareImageUrl(VideoDetailActivityOld a) { return a.shareContent2; }
    public static String getShareCover(VideoDetailActivityOld a) { return a.shareContent2; }
    public static void setUpdateTitle(VideoDetailActivityOld a, String v) { a.lastTitle = v; }
    public static void setVideoNum(VideoDetailActivityOld a, int v) { a.tab = v; }
    public static int getUpdatedCount(VideoDetailActivityOld a) { return a.tab; }
    public static void setTotalVideoNum(VideoDetailActivityOld a, int v) { a.tabCount = v; }
    public static int getPurchasedCount(VideoDetailActivityOld a) { return a.tabCount; }
    public static void setVideoNumText(VideoDetailActivityOld a, String v) { a.accuracyText.setText(v); }
    public static void setQuestionNumText(VideoDetailActivityOld a, String v) { a.exerciseCountText.setText(v); }
    public static void setAuthorText(VideoDetailActivityOld a, String v) { a.playTitleText.setText(v); }
    // Purchase, cart, free flag.
    public static boolean isPurchased(VideoDetailActivityOld a) { return a.isPurchased; }
    public static boolean isBought(VideoDetailActivityOld a) { return a.isPurchased; }
    public static boolean isBuy(VideoDetailActivityOld a) { return a.isPurchased; }
    public static boolean isCoursePurchased(VideoDetailActivityOld a) { return a.isPurchased; }
    public static void setPurchased(VideoDetailActivityOld a, boolean v) { a.isPurchased = v; }
    public static boolean isFree(VideoDetailActivityOld a) { return a.isFree; }
    public static void setVideoFree(VideoDetailActivityOld a, boolean v) { a.isFree = v; }
    public static boolean isInCart(VideoDetailActivityOld a) { return a.inCart; }
    public static void setInCart(VideoDetailActivityOld a, boolean v) { a.inCart = v; }
    /**
     * Writes needsRefresh, the same flag selectVideo sets to true.
     */
    public static void setCartChanged(VideoDetailActivityOld a, boolean v) { a.needsRefresh = v; }
    public static Button getCartButton(VideoDetailActivityOld a) { return a.buyButton; }
    public static Button getCartText(VideoDetailActivityOld a) { return a.buyButton; }
    public static View getBuyButton(VideoDetailActivityOld a) { return a.buyButton; }
    public static Button getBuyText(VideoDetailActivityOld a) { return a.buyButton; }
    public static Button getActionText(VideoDetailActivityOld a) { return a.payButton; }
    public static LinearLayout getBuyLayout(VideoDetailActivityOld a) { return a.buyLayout; }
    public static TextView getBuyPriceView(VideoDetailActivityOld a) { return a.playTitleText; }
    public static TextView getBuyerCountView(VideoDetailActivityOld a) { return a.rankCountText; }
    // Exercises.
    public static String getExerciseId(VideoDetailActivityOld a) { return a.exerciseId; }
    public static void setExerciseId(VideoDetailActivityOld a, String v) { a.exerciseId = v; }
    public static int getQuestionCount(VideoDetailActivityOld a) { return a.questionNum; }
    public static void setQuestionCount(VideoDetailActivityOld a, int v) { a.questionNum = v; }
    public static int getQuestionNum(VideoDetailActivityOld a) { return a.questionNum; }
    public static void setQuestionNum(VideoDetailActivityOld a, int v) { a.questionNum = v; }
    public static int getRequiredCount(VideoDetailActivityOld a) { return a.questionNum; }
    public static int getDoneCount(VideoDetailActivityOld a) { return a.loadedNum; }
    public static void setDoneCount(VideoDetailActivityOld a, int v) { a.loadedNum = v; }
    public static int getWatchedCount(VideoDetailActivityOld a) { return a.loadedNum; }
    public static int getQuestionState(VideoDetailActivityOld a) { return a.questionState; }
    public static void setQuestionState(VideoDetailActivityOld a, int v) { a.questionState = v; }
    public static void setCompleteState(VideoDetailActivityOld a, int v) { a.questionState = v; }
    public static View getExerciseLayout(VideoDetailActivityOld a) { return a.practiceLayout; }
    public static View getExerciseHolder(VideoDetailActivityOld a) { return a.practiceLayout; }
    public static View getQuestionLabel(VideoDetailActivityOld a) { return a.practiceLayout; }
    public static TextView getQuestionCountView(VideoDetailActivityOld a) { return a.questionTitleText; }
    public static TextView getProgressText(VideoDetailActivityOld a) { return a.questionTitleText; }
    // Video info texts.
    public static TextView getTitleView(VideoDetailActivityOld a) { return a.titleText; }
    public static TextView getUpdateStatusView(VideoDetailActivityOld a) { return a.rankHintText; }
    public static TextView getUpdateTipView(VideoDetailActivityOld a) { return a.hintText; }
    public static TextView getHintLayout(VideoDetailActivityOld a) { return a.hintText; }
    public static TextView getNowPlayingView(VideoDetailActivityOld a) { return a.videoTitleText; }
    public static TextView getStatusView(VideoDetailActivityOld a) { return a.videoTitleText; }
    public static TextView getPlayHintView(VideoDetailActivityOld a) { return a.nowPlayingText; }
    public static TextView getBuyPromptText(VideoDetailActivityOld a) { return a.buyPromptText; }
    public static TextView getStatView(VideoDetailActivityOld a) { return a.accuracyText; }
    public static TextView getRateText(VideoDetailActivityOld a) { return a.accuracyText; }
    public static TextView getQuestionView(VideoDetailActivityOld a) { return a.exerciseCountText; }
    public static TextView getQuestionNumText(VideoDetailActivityOld a) { return a.exerciseCountText; }
    public static TextView getCreditsView(VideoDetailActivityOld a) { return a.creditsText; }
    public static TextView getCreditsText(VideoDetailActivityOld a) { return a.creditsText; }
    public static TextView getQuestionBtn(VideoDetailActivityOld a) { return a.doQuestionText; }
    public static TextView getQuestionCountText(VideoDetailActivityOld a) { return a.doQuestionText; }
    public static TextView getRemarkView(VideoDetailActivityOld a) { return a.remarkText; }
    public static TextView getIntroTab(VideoDetailActivityOld a) { return a.introTabText; }
    public static ImageView getAvatarView(VideoDetailActivityOld a) { return a.backImage; }
    // Likes.
    public static ImageView getLikeIcon(VideoDetailActivityOld a) { return a.likeIcon; }
    public static ImageView getAnimatedView(VideoDetailActivityOld a) { return a.likeIcon; }
    public static TextView getLikeCountView(VideoDetailActivityOld a) { return a.likeCountView; }
    public static TextView getLikeAddView(VideoDetailActivityOld a) { return a.likeCountText; }
    public static TextView getTvLikeAdd(VideoDetailActivityOld a) { return a.likeCountText; }
    public static Animation getLikeAddAnimation(VideoDetailActivityOld a) { return a.fadeInAnimation; }
    public static Animation getLikeIconAnimation(VideoDetailActivityOld a) { return a.pulseOutAnimation; }
    public static Animation getNextAnimation(VideoDetailActivityOld a) { return a.pulseInAnimation; }
    // Player, danmaku, gestures, completion panel.
    public static PolyvVideoView getVideoView(VideoDetailActivityOld a) { return a.videoView; }
    public static PolyvVideoView getPlayer(VideoDetailActivityOld a) { return a.videoView; }
    public static MediaController getMediaController(VideoDetailActivityOld a) { return a.mediaController; }
    public static DanmuFragment getDanmuFragment(VideoDetailActivityOld a) { return a.danmuFragment; }
    public static boolean isFullScreen(VideoDetailActivityOld a) { return a.isFullScreen; }
    public static void setFullScreen(VideoDetailActivityOld a, boolean v) { a.isFullScreen = v; }
    /**
     * isVideoLocked, setVideoLocked and setBitRateChanged all act on isVideoReady, the flag
     * onBitRateChange and the network receiver set.
     */
    public static boolean isVideoLocked(VideoDetailActivityOld a) { return a.isVideoReady; }
    public static void setVideoLocked(VideoDetailActivityOld a, boolean v) { a.isVideoReady = v; }
    public static void setBitRateChanged(VideoDetailActivityOld a, boolean v) { a.isVideoReady = v; }
    /**
     * Writes isOnNetwork, which selectVideo resets to false on every switch.
     */
    public static void setManualPlay(VideoDetailActivityOld a, boolean v) { a.isOnNetwork = v; }
    public static boolean isAutoPlay(VideoDetailActivityOld a) { return a.isAutoPlay; }
    public static long getPlayStartTime(VideoDetailActivityOld a) { return a.playStartTime; }
    public static int getSeekPosition(VideoDetailActivityOld a) { return a.seekPosition; }
    public static void setSeekPosition(VideoDetailActivityOld a, int v) { a.seekPosition = v; }
    public static View getGestureHintLayout(VideoDetailActivityOld a) { return a.infoLayout; }
    public static TextView getGestureHintTitle(VideoDetailActivityOld a) { return a.scoreHintText; }
    public static TextView getGestureHintValue(VideoDetailActivityOld a) { return a.commentCountText; }
    public static TextView getSeekTypeText(VideoDetailActivityOld a) { return a.scoreHintText; }
    public static TextView getSeekTimeText(VideoDetailActivityOld a) { return a.commentCountText; }
    public static int getTargetOrientation(VideoDetailActivityOld a) { return a.reqOrientation; }
    public static void setTargetOrientation(VideoDetailActivityOld a, int v) { a.reqOrientation = v; }
    public static int getCurrentOrientation(VideoDetailActivityOld a) { return a.curOrientation; }
    public static void setCurrentOrientation(VideoDetailActivityOld a, int v) { a.curOrientation = v; }
    public static View getCompleteContainer(VideoDetailActivityOld a) { return a.videoLayout; }
    public static TextView getTipLayout(VideoDetailActivityOld a) { return a.commentHintText; }
    public static TextView getPlayDoneText(VideoDetailActivityOld a) { return a.commentHintText; }
    public static TextView getCountdownText(VideoDetailActivityOld a) { return a.commentHintText; }
    public static LinearLayout getReplayLayout(VideoDetailActivityOld a) { return a.replayLayout; }
    // Auto-play countdown: pending seconds, run by hideControlsRunnable on handler.
    public static int getCountdown(VideoDetailActivityOld a) { return a.pending; }
    /**
     * Writers here should keep values within 1 to 5 if the countdown is to resume in
     * onActivityResult.
     */
    public static void setCountdown(VideoDetailActivityOld a, int v) { a.pending = v; }
    public static void decrementCountdown(VideoDetailActivityOld a) { a.pending--; }
    /**
     * Every handler alias returns the one handler that onDestroy clears.
     */
    public static Handler getHandler(VideoDetailActivityOld a) { return a.handler; }
    public static Handler getUiHandler(VideoDetailActivityOld a) { return a.handler; }
    public static Handler getShareRunnableHandler(VideoDetailActivityOld a) { return a.handler; }
    public static Handler getProgressHandler(VideoDetailActivityOld a) { return a.handler; }
    /**
     * Every alias returns the same runnable object, so removeCallbacks through any of them cancels
     * the countdown wherever it was posted.
     */
    public static Runnable getCountdownTask(VideoDetailActivityOld a) { return a.hideControlsRunnable; }
    public static Runnable getCountdownRunnable(VideoDetailActivityOld a) { return a.hideControlsRunnable; }
    public static Runnable getHideRunnable(VideoDetailActivityOld a) { return a.hideControlsRunnable; }
    public static Runnable getTimeoutRunnable(VideoDetailActivityOld a) { return a.hideControlsRunnable; }
    public static Runnable getDelayedTask(VideoDetailActivityOld a) { return a.hideControlsRunnable; }
    public static Runnable getPendingTask(VideoDetailActivityOld a) { return a.hideControlsRunnable; }
    public static Runnable getHandlerTask(VideoDetailActivityOld a) { return a.hideControlsRunnable; }
    public static Runnable getShareRunnable(VideoDetailActivityOld a) { return a.hideControlsRunnable; }
    public static Runnable getProgressRunnable(VideoDetailActivityOld a) { return a.hideControlsRunnable; }
    // Dialogs.
    public static AlertDialog getDialog(VideoDetailActivityOld a) { return a.answerCompleteDialog; }
    public static AlertDialog getShareDialog(VideoDetailActivityOld a) { return a.shareDialog; }
    // Downloads and their notification.
    public static VideoDownloadDao getChecker(VideoDetailActivityOld a) { return a.checker; }
    /**
     * Both getters return the same download database helper that selectVideo queries.
     */
    public static VideoDownloadDao getDownloadManager(VideoDetailActivityOld a) { return a.checker; }
    public static String getDownloadPath(VideoDetailActivityOld a) { return a.downloadDir; }
    public static View getActionButton(VideoDetailActivityOld a) { return a.downloadLayout; }
    public static View getCacheButton(VideoDetailActivityOld a) { return a.downloadLayout; }
    public static IconTextView getPrimaryButton(VideoDetailActivityOld a) { return a.shareIconView; }
    public static IconTextView getCacheButtonText(VideoDetailActivityOld a) { return a.shareIconView; }
    public static TextView getSecondaryButton(VideoDetailActivityOld a) { return a.buyHintText; }
    public static TextView getCacheHintText(VideoDetailActivityOld a) { return a.buyHintText; }
    public static NotificationManager getNotificationManager(VideoDetailActivityOld a) { return a.notificationManager; }
    /**
     * The notification fields are only set from outside through these setters.
     */
    public static void setNotificationManager(VideoDetailActivityOld a, NotificationManager v) { a.notificationManager = v; }
    public static Notification getNotification(VideoDetailActivityOld a) { return a.notification; }
    public static Notification getDownloadNotification(VideoDetailActivityOld a) { return a.notification; }
    public static void setNotification(VideoDetailActivityOld a, Notification v) { a.notification = v; }
    public static PendingIntent getContentIntent(VideoDetailActivityOld a) { return a.pendingIntent; }
    public static void setPendingIntent(VideoDetailActivityOld a, PendingIntent v) { a.pendingIntent = v; }
    public static RemoteViews getRemoteViews(VideoDetailActivityOld a) { return a.remoteViews; }
    public static RemoteViews getDownloadRemoteViews(VideoDetailActivityOld a) { return a.remoteViews; }
    public static void setRemoteViews(VideoDetailActivityOld a, RemoteViews v) { a.remoteViews = v; }

    /**
     * Adapts the stream to the network: on Wi-Fi a playing video switches to PolyvBitRate.ziDong,
     * on mobile data to PolyvBitRate.liuChang, and with no connection a toast is shown. From API
     * 21 it reads the active network, and if none is reported it re-checks after 1000 ms on the
     * shared handler; below 21 it reads the Wi-Fi and mobile states separately, Wi-Fi first.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * Gives the re-check runnable and other helpers access to the owning activity.
         */
        public VideoDetailActivityOld activity = VideoDetailActivityOld.this;

        @Override
        public void onReceive(final Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info != null) {
                    if (info.isConnected()) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            if (videoView != null && videoView.isPlaying()) {
                                // The flag is set before asking for the new bit rate, matching
                                // onBitRateChange.
                                isVideoReady = true;
                                videoView.changeBitRate(PolyvBitRate.ziDong.getNum());
                            }
                        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE && videoView != null && videoView.isPlaying()) {
                            isVideoReady = true;
                            videoView.changeBitRate(PolyvBitRate.liuChang.getNum());
                        }
                    } else {
                        Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A null active network during a change is rechecked one second later instead
                    // of being reported as no network.
                    handler.postDelayed(new NetworkCheckRunnable(this), 1000);
                }
            } else {
                final NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                final NetworkInfo mobNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Wi-Fi is tested first, so with both connected the Wi-Fi branch wins.
                if (wifiNetworkInfo.isConnected()) {    //wifi下切换到自动码率
                    if (videoView != null && videoView.isPlaying()) {
                        isVideoReady = true;
                        videoView.changeBitRate(PolyvBitRate.ziDong.getNum());
                    }
                } else if (mobNetworkInfo.isConnected()) {    //移动网络下切换到流畅码率

                    if (videoView != null && videoView.isPlaying()) {
                        isVideoReady = true;
                        videoView.changeBitRate(PolyvBitRate.liuChang.getNum());
                    }
                } else {
                    Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    public class VideoDescJsBridge {
        public Context context;
        /**
         * The owning activity, for the posted runnables that receive this bridge.
         */
        public VideoDetailActivityOld activity = VideoDetailActivityOld.this;

        public VideoDescJsBridge(Context context) {
            this.context = context;
        }

        /**
         * Also called directly from selectVideo; posting makes both paths update the page on the
         * UI thread in the order they arrive.
         */
        @JavascriptInterface
        public void setContent(String content) {

            descWebView.post(new VideoDescSetContentRunnable(this, content));
        }

        @JavascriptInterface
        public void confirmClick(String url) {

        }

        /**
         * Expanding and collapsing the description each go through their own runnable posted to
         * the WebView.
         */
        @JavascriptInterface
        public void setExpand() {
            descWebView.post(new ExpandWebViewRunnable(this));
        }

        @JavascriptInterface
        public void setSingleLine() {
            descWebView.post(new SingleLineRunnable(this));
        }
    }

}
