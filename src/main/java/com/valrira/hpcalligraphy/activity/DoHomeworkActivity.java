/*
 * Runs the screen for one homework, where the learner watches up to three exercise videos in a
 * Polyv player, switches between them with number tabs, and opens each exercise's questions.
 * onCreate runs initViews, initData, initPlayer and loadHomeworkData in that order: the player
 * setup needs the views, and the request needs the Volley queue and login values that initData
 * reads. Listener objects built with this activity carry the server response, player, gesture and
 * dialog events, and they reach its fields through the static accessors at the end. When the
 * screen is left, paused or destroyed, the watched position of the current exercise is sent in
 * seconds through reportPlayEnd. A nested receiver switches the bit rate when the network type
 * changes during playback.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.SearchVisibilityListener;
import app.listeners.DoHomeworkResponseListener;
import app.listeners.DoHomeworkOrientationListener;
import app.listeners.DoHomeworkErrorListener;
import app.listeners.HomeworkRequest;
import app.listeners.HomeworkUploadCallback;
import app.listeners.HomeworkSettingDialogCallback;
import app.listeners.DoHomeworkDialogListener;
import app.listeners.HomeworkStartClickListener;
import app.listeners.DoHomeworkDismissListener;
import app.listeners.VideoErrorCannotPlayClickListener;
import app.listeners.VideoErrorStutterClickListener;
import app.listeners.VideoErrorAudioSyncClickListener;
import app.listeners.DoHomeworkOpenQuestionClickListener;
import app.listeners.VideoErrorInterruptedClickListener;
import app.listeners.VideoErrorNoDisplayClickListener;
import app.listeners.DoHomeworkSubmitClickListener;
import app.listeners.DoHomeworkSubmitCallback;
import app.listeners.DoHomeworkVideoPreparedListener;
import app.listeners.DoHomeworkPreloadListener;
import app.listeners.DoHomeworkPlayerListener;
import app.listeners.DoHomeworkCompletionListener;
import app.listeners.VideoRewindListener;
import app.listeners.DoHomeworkSeekForwardListener;
import app.listeners.HomeworkBrightnessListener;
import app.listeners.DoHomeworkBrightnessDownGestureListener;
import app.listeners.DoHomeworkVolumeUpGestureListener;
import app.listeners.DoHomeworkVolumeGestureListener;
import app.listeners.DoHomeworkGestureListener;
import app.listeners.BackPressListener;
import app.listeners.DoHomeworkControllerListener;
import app.listeners.DoHomeworkToggleListener;
import app.listeners.DoHomeworkScreencastClickListener;

import app.listener.DanmuFragment;

import model.ExerciseItem;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.util.MediaController;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.PolyvScreencastSearchLayout;
import com.valrira.hpcalligraphy.view.PolyvScreencastStatusLayout;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.screencast.PolyvScreencastHelper;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.NetworkUtil;
import app.util.AppInfo;
import app.util.IconFontProvider;

import prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the screencast status layout's orientation callback, the click handler for the three
 * tabs and the feedback row, and the media controller's bit rate listener.
 */
public class DoHomeworkActivity extends OldBaseActivity implements PolyvScreencastStatusLayout.LandChangeListener, View.OnClickListener, MediaController.BitRateListener {
    /**
     * Registered in initData and unregistered in onDestroy, so it lives exactly as long as the
     * activity.
     */
    public NetworkChangeReceiver networkReceiver;
    /**
     * Flipped, not set, by enterFullScreen and exitFullScreen, so it only stays correct while
     * enter and exit calls alternate.
     */
    public boolean isFullScreen = false;
    public ImageView lockButton;
    public ImageView fullscreenButton;
    /**
     * Created and first acquired in onCreate; onPause releases it and onResume takes it back.
     */
    public PowerManager.WakeLock wakeLock;
    public DanmuFragment danmuFragment;
    /**
     * Read from the "Login" preferences in initData and may be null when that key is absent.
     */
    public String cookies;
    public String csrfKey;
    /**
     * Created in initData and stopped in onDestroy; loadHomeworkData adds to it, so it must not
     * run before initData.
     */
    public RequestQueue requestQueue = null;
    public MediaController mediaController;
    public Typeface typeface;
    public TextView titleText;
    public TextView subtitleText;
    public TextView tab1Text;
    public TextView tab2Text;
    public TextView tab3Text;
    public TextView questionTitle;
    public TextView actionText;
    public TextView scoreText;
    public TextView timeText;
    public TextView statusText;
    public TextView hintText;
    public LinearLayout bottomLayout;
    public FrameLayout videoFrame;
    public PolyvVideoView videoView;
    public ImageView imageView;
    public LinearLayout bufferingIndicator;
    public LinearLayout topLayout;
    public LinearLayout feedbackLayout;// 视频反馈
    public LinearLayout doHomeworkButton;
    public AlertDialog tipDialog;
    public AlertDialog videoErrorDialog;
    /**
     * Display size in pixels from initPlayer; screenWidth and videoHeight give the portrait
     * container size that exitFullScreen restores.
     */
    public int screenWidth;
    public int screenHeight2;
    public int videoHeight;
    /**
     * Width over height of the portrait video area, fixed at 16/9 in initPlayer.
     */
    public float aspectRatio;

    public String token;
    public String homeworkId;
    public String hid;
    public String videoVid;
    /**
     * Starts empty in initData; the show*Question methods and the lifecycle reporting code read
     * items 0 to 2 from it.
     */
    public List<ExerciseItem> questionList;
    /**
     * Assigned each time showVideoErrorDialog builds its dialog; submitFeedback reads its text.
     */
    public EditText feedbackInput;
    public String csrfValue;
    public OrientationEventListener orientationListener;
    /**
     * Orientation applied by enterFullScreen; it is written through setSavedOrientation, while
     * currentOrientation keeps the last one applied.
     */
    public int savedOrientation;
    public int currentOrientation;
    public RelativeLayout videoContainer;
    /**
     * Position in questionList of the exercise on screen, 0 to 2; each show*Question method sets
     * it before it plays.
     */
    public int currentIndex = 0;
    public PolyvScreencastSearchLayout portraitSearchLayout;
    public PolyvScreencastStatusLayout screencastStatusLayout;
    public PolyvScreencastHelper screencastHelper;

    public int maxProgress = 100;
    /**
     * Cleared in onRestart so that a reload after returning to the screen doesn't start a video by
     * itself; playVideo checks it when its playVideo argument is false.
     */
    public boolean autoPlay = true; //自动播放
    /**
     * Title of the exercise on screen, passed to the media controller when entering full screen.
     */
    public String currentTitle = "";//当前播放课程标题
    /**
     * Request code matched in onActivityResult; any result with this code plays videoVid again
     * with playVideo set to true.
     */
    private static final int REQUEST_VIDEO_RESUME = 38;
    /**
     * Set when the bit rate is switched, by the controller callback or the network receiver, and
     * read or cleared by listeners through isBitRateChanged and setBitRateChanged.
     */
    public boolean bitRateChanged = false;
    public PolyvScreencastSearchLayout landscapeSearchLayout;
    /**
     * Two-slot array handed out by getClickTimes; it is returned as is, so a caller's writes
     * change this array.
     */
    public long[] lastClickTimes = new long[2];

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 全屏情况下，点击搜索框外部，隐藏搜索框
        if (ev.getAction() == MotionEvent.ACTION_DOWN && landscapeSearchLayout.getVisibility() == View.VISIBLE){
            // Filled with the search layout's left and top edges in window coordinates; only the
            // left edge is compared.
            int[] location = new int[2];
            landscapeSearchLayout.getLocationInWindow(location);
            // Only a press to the left of the panel counts as outside it. The event is consumed,
            // so the touch doesn't reach the views underneath; a press on or to the right of the
            // panel is dispatched normally.
            if (ev.getX() < location[0]){
                landscapeSearchLayout.hide(true);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored; only the request code decides whether the video
        // restarts.
        if (requestCode == REQUEST_VIDEO_RESUME){
            playVideo(videoVid, true);
        }

    }


    @Override
    public void onBackPressed() {
        // Back closes the first open overlay in this order: landscape search, portrait search,
        // full screen; only when none is open does the activity finish.
        if (landscapeSearchLayout.getVisibility() == View.VISIBLE){
            landscapeSearchLayout.hide(true);
        }else if (portraitSearchLayout.getVisibility()== View.VISIBLE){
            portraitSearchLayout.hide(true);
        } else if (isFullScreen) {
            exitFullScreen();
        } else {
            super.onBackPressed();
            // The current position comes in milliseconds and is sent in whole seconds, for example
            // 95400 ms is reported as 95. The size check keeps an empty list from throwing when
            // currentIndex is read.
            if (videoView != null && questionList.size() != 0) {
                reportPlayEnd(homeworkId, questionList.get(currentIndex).id, videoView.getCurrentPosition() / 1000);
                videoView.release(true);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_layout:
                showVideoErrorDialog();
                break;
            case R.id.frag_do_homework_tab1_text:
                // The report uses currentIndex before showFirstQuestion changes it, so the time is
                // credited to the exercise being left, not the one opened. The same order holds
                // for the other two tabs.
                reportPlayEnd(homeworkId, questionList.get(currentIndex).id, videoView.getCurrentPosition() / 1000);
                showFirstQuestion(true);
                break;
            case R.id.frag_do_homework_tab2_text:
                reportPlayEnd(homeworkId, questionList.get(currentIndex).id, videoView.getCurrentPosition() / 1000);
                showSecondQuestion(true);
                break;
            case R.id.frag_do_homework_tab3_text:
                reportPlayEnd(homeworkId, questionList.get(currentIndex).id, videoView.getCurrentPosition() / 1000);
                showThirdQuestion(true);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every configuration change, rotation included, is passed on to the media controller
        // through exitActivity.
        mediaController.exitActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_homework);
        // The wake lock keeps the screen bright while in the foreground. onPause releases it and
        // onResume takes it again, so the acquire and release must stay paired.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while held.
        this.wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "XYTEST");
        this.wakeLock.acquire();
        // initViews must come first, because initPlayer sizes videoContainer and sets up
        // videoView, both of which initViews looks up.
        initViews();
        initData();
        initPlayer();
        // Starts the asynchronous load; the exercise list is filled later by the response
        // listener, so the tabs have nothing to show until then.
        loadHomeworkData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws, so this relies on onCreate
        // having run initData.
        unregisterReceiver(networkReceiver);
        orientationListener.disable();
        // The lock is only released if still held, since onPause may already have released it and
        // releasing an unheld lock throws.
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
        if (videoView != null && questionList.size() != 0) {
            int currentPosition = videoView.getCurrentPosition() / 1000;
            reportPlayEnd(homeworkId, questionList.get(currentIndex).id, currentPosition);
            videoView.release(true);
        }
        // Both search layouts and the shared screencast helper are torn down here, after the
        // player has been released.
        portraitSearchLayout.destroy();
        landscapeSearchLayout.destroy();
        screencastHelper.release();
        // Stops the Volley queue's dispatchers, so requests still waiting are not sent.
        requestQueue.stop();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("DoHomeworkScreen");
        super.onPause();
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
        // Each pause reports the watched position, so leaving and coming back sends a report every
        // time, not only at the end.
        if (videoView != null && questionList.size() != 0) {
            reportPlayEnd(homeworkId, questionList.get(currentIndex).id, videoView.getCurrentPosition() / 1000);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // After returning from another screen, the reload keeps the current page without starting
        // a video unless a caller asks for it.
        autoPlay = false;
        loadHomeworkData();
    }

    @Override
    public void onResume() {
        // Only a video that is in the paused state is restarted, so one that was never started
        // doesn't begin playing on resume.
        if (videoView.isPauseState()){
            videoView.start();
            danmuFragment.onResume();
        }
        MobclickAgent.onPageStart("DoHomeworkScreen");
        super.onResume();
        if (!this.wakeLock.isHeld()) {
            this.wakeLock.acquire();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onResume: the video and danmu are paused here, and onResume restarts them
        // when the player reports a paused state.
        videoView.pause();
        danmuFragment.pauseDanmu();
    }

    /**
     * Needs at least three exercises, because it reads items 0, 1 and 2. The action label follows
     * one rule for all three tabs: with no questions the button is disabled, with answerStatus 1
     * it offers the analysis, otherwise it shows progress, for example doneCount 2 and
     * questionCount 5 give "去做题（2/5）". The other tabs show their number in 0xFF1997EB when their
     * playStatus is 1 and in grey otherwise.
     */
    public final void showThirdQuestion(boolean playVideo) {
        currentIndex = 2;
        questionTitle.setText(questionList.get(2).title);
        if(questionList.get(2).questionCount<1)
        {
            actionText.setText(getString(R.string.no_question));
            doHomeworkButton.setEnabled(false);
        }
        else
        {
            doHomeworkButton.setEnabled(true);
            if(questionList.get(2).answerStatus==1){
                actionText.setText("查看习题解析");
            }else
            {
                actionText.setText("去做题（"+ questionList.get(2).doneCount +"/"+ questionList.get(2).questionCount +"）");
            }
        }
        currentTitle = questionList.get(2).title;
        tab1Text.setText("1");
        if(questionList.get(0).playStatus==1){
            tab1Text.setTextColor(0xFF1997EB);
        }else{
            tab1Text.setTextColor(Color.rgb(208, 208, 208));
        }
        tab1Text.setTextSize(25);

        tab2Text.setText("2");
        if(questionList.get(1).playStatus==1){
            tab2Text.setTextColor(0xFF1997EB);
        }else{
            tab2Text.setTextColor(Color.rgb(208, 208, 208));
        }
        tab2Text.setTextSize(25);

        // The selected tab shows the homework_exercise string instead of its number.
        tab3Text.setText(R.string.homework_exercise);
        tab3Text.setTextColor(0xFF1997EB);
        tab3Text.setTextSize(25);
        // The playVideo flag is passed through; when it is false, playback still starts if
        // autoPlay is set.
        playVideo(questionList.get(2).vid, playVideo);
    }

    @Override
    public void onBitRateChange() {
        // Only records the change; nothing else reacts to it here.
        bitRateChanged = true;
    }


    public final void enterFullScreen() {
        // savedOrientation is written elsewhere through setSavedOrientation and applied here as
        // the requested orientation.
        currentOrientation = savedOrientation;
        setRequestedOrientation(currentOrientation);
        isFullScreen = !isFullScreen;
        mediaController.showPortraitLayout(currentTitle);
        // MATCH_PARENT on both sides lets the video container fill the whole window.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoContainer.setLayoutParams(layoutParams);
    }

    public final void exitFullScreen() {
        // The container goes back to the screenWidth by videoHeight size computed in initPlayer.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        isFullScreen = !isFullScreen;
        mediaController.showLandscapeLayout("");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.screenWidth, this.videoHeight);
        this.videoContainer.setLayoutParams(layoutParams);
    }

    public final String getDeviceInfo() {
        // Builds the device line that submitFeedback appends to the user's text: model, SDK level,
        // Android release and the app version from getAppVersion.
        String strDeviceInfo = "手机型号:" + android.os.Build.MODEL + ",SDK版本:" + android.os.Build.VERSION.SDK_INT + ",系统版本:" + android.os.Build.VERSION.RELEASE + ",软件版本:" + getAppVersion(this);
        return strDeviceInfo;
    }

    public final void loadHomeworkData() {
        showLoading("努力加载中...");
        // The token goes in the query string of the request, while the logged URL below leaves it
        // out.
        String url = AppInfo.appDir + "member/homework/learn?id=" + homeworkId + "&token=" + token;
        Log.i("URL", AppInfo.appDir + "member/homework/learn?id=" + homeworkId);
        // The response and error listeners both get this activity, so they can fill questionList
        // and close the loading view shown above.
        HomeworkRequest request = new HomeworkRequest(this,
                Request.Method.GET,
                url,
                null,
                new DoHomeworkResponseListener(this),
                new DoHomeworkErrorListener(this));
        requestQueue.add(request);
    }


    public final void initData() {
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Passing this permission means the receiver only gets broadcasts whose sender holds it.
        registerReceiver(networkReceiver,intentFilter,"com.valrira.hpcalligraphy.permission.doHomeworkActivity.CONNECTIVITY_CHANGE",null);
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences loginInfo = getSharedPreferences("Login", Context.MODE_PRIVATE);
        cookies = loginInfo.getString("Cookies", null);
        csrfKey = loginInfo.getString("csrf_code_key", null);
        csrfValue = loginInfo.getString("csrf_code_value", null);
        token = loginInfo.getString("token", null);
        // getExtras returns null when the intent has no extras, so the launching intent must carry
        // "id" and "hid".
        Bundle extras = getIntent().getExtras();
        homeworkId = extras.getString("id");
        hid = extras.getString("hid");
        // A fresh empty list, so the size checks in the lifecycle methods are safe before any data
        // arrives.
        questionList = new ArrayList<>();
    }

    @SuppressLint("NewApi")
    public final void initPlayer() {
        Point size = new Point();
        // getSize returns the usable display area in pixels, which becomes the basis of the
        // portrait video size.
        this.getWindowManager().getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        screenHeight2 = size.y;
        aspectRatio = 16f / 9f;
        // The height is rounded up so the 16:9 area is never too short; for a width of 1080, 1080
        // / 1.777… is 607.5, which becomes 608.
        videoHeight = (int) Math.ceil(screenWidth / aspectRatio);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, videoHeight);
        videoContainer.setLayoutParams(params);
        videoView.setVideoLayout(0);
        videoView.setMediaBufferingIndicator(bufferingIndicator);
        videoView.setOpenPreload(true, 2);    //预加载功能开
        videoView.setAutoContinue(true);    //一个可从上次续播的功能的开关
        videoView.setNeedGestureDetector(true);
        videoView.setOnPreparedListener(new DoHomeworkVideoPreparedListener(this));
        videoView.setOnPreloadPlayListener(new DoHomeworkPreloadListener(this));
        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(new DoHomeworkPlayerListener(this));
        videoView.setOnCompletionListener(new DoHomeworkCompletionListener(this));
        // Each swipe direction and screen half gets its own listener: horizontal swipes seek,
        // left-side vertical swipes change brightness, right-side ones change volume.
        videoView.setOnGestureSwipeLeftListener(new VideoRewindListener(this));
        videoView.setOnGestureSwipeRightListener(new DoHomeworkSeekForwardListener(this));
        videoView.setOnGestureLeftUpListener(new HomeworkBrightnessListener(this));
        videoView.setOnGestureLeftDownListener(new DoHomeworkBrightnessDownGestureListener(this));
        videoView.setOnGestureRightUpListener(new DoHomeworkVolumeUpGestureListener(this));
        videoView.setOnGestureRightDownListener(new DoHomeworkVolumeGestureListener(this));
        videoView.setOnGestureClickListener(new DoHomeworkGestureListener(this));
        // The controller is attached before its own back and board listeners are set; all of them
        // receive this activity.
        videoView.setMediaController(mediaController);
        mediaController.setonbackclickListener(new BackPressListener(this));
        mediaController.setOnBoardChangeListener(new DoHomeworkControllerListener(this));

        lockButton.setOnClickListener(new DoHomeworkToggleListener(this));
        fullscreenButton.setOnClickListener(new DoHomeworkScreencastClickListener(this));

        // Only the portrait search layout reports visibility changes; the landscape one is hidden
        // by dispatchTouchEvent and onBackPressed.
        portraitSearchLayout.setOnVisibilityChangedListener(new SearchVisibilityListener(this));
    }

    public final void initViews() {
        // Enabled here and disabled in onDestroy; it gets the activity both as context and as the
        // target it updates.
        orientationListener = new DoHomeworkOrientationListener(this, this);
        orientationListener.enable();
        // The same icon font goes on the title, subtitle, tab and dialog close texts, so icon
        // glyphs in those strings render.
        typeface = IconFontProvider.getIconTypeface();
        mediaController = (MediaController) findViewById(R.id.frag_do_homework_mediaController);
        titleText = (TextView) findViewById(R.id.frag_do_homework_title_text);
        titleText.setTypeface(typeface);
        subtitleText = (TextView) findViewById(R.id.frag_do_homework_subtitle_text);
        subtitleText.setTypeface(typeface);
        tab1Text = (TextView) findViewById(R.id.frag_do_homework_tab1_text);
        tab1Text.setTypeface(typeface);
        tab2Text = (TextView) findViewById(R.id.frag_do_homework_tab2_text);
        tab2Text.setTypeface(typeface);
        tab3Text = (TextView) findViewById(R.id.frag_do_homework_tab3_text);
        tab3Text.setTypeface(typeface);
        questionTitle = (TextView) findViewById(R.id.frag_do_homework_question_title);
        actionText = (TextView) findViewById(R.id.frag_do_homework_action_text);
        scoreText = (TextView) findViewById(R.id.frag_do_homework_score_text);
        timeText = (TextView) findViewById(R.id.frag_do_homework_time_text);
        statusText = (TextView) findViewById(R.id.frag_do_homework_status_text);
        hintText = (TextView) findViewById(R.id.frag_do_homework_hint_text);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        videoFrame = (FrameLayout) findViewById(R.id.frag_do_homework_video_frame);
        videoView = (PolyvVideoView) findViewById(R.id.frag_do_homework_video_view);
        imageView = (ImageView) findViewById(R.id.frag_do_homework_image_view);
        bufferingIndicator = (LinearLayout) findViewById(R.id.buffering_indicator);
        topLayout = (LinearLayout) findViewById(R.id.frag_do_homework_top_layout);
        feedbackLayout = (LinearLayout) findViewById(R.id.feedback_layout);
        doHomeworkButton = (LinearLayout) findViewById(R.id.frag_do_homework_action_btn);

        // The button's listener opens the questions of the exercise at currentIndex.
        doHomeworkButton.setOnClickListener(new DoHomeworkOpenQuestionClickListener(this));//开始做题
        videoContainer = (RelativeLayout) findViewById(R.id.video_container);
        tab1Text.setOnClickListener(this);
        tab2Text.setOnClickListener(this);
        tab3Text.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);

        // The danmu fragment is shared with the media controller, but showing it in the controller
        // is switched off.
        danmuFragment = new DanmuFragment();
        mediaController.setDanmuFragment(danmuFragment);
        mediaController.setCanShowDanmu(false);
        // These two buttons sit inside the media controller's layout, so they are looked up
        // through the controller, and only after it has been found.
        lockButton = (ImageView) this.mediaController.findViewById(R.id.media_lock);
        fullscreenButton = (ImageView) this.mediaController.findViewById(R.id.media_fullscreen);

        portraitSearchLayout = (PolyvScreencastSearchLayout) findViewById(R.id.frag_do_homework_portrait_search);
        landscapeSearchLayout = (PolyvScreencastSearchLayout) findViewById(R.id.frag_do_homework_landscape_search);
        // The status layout gets both search layouts, the player and the controller, and calls
        // back into this activity when the screencast switches between portrait and landscape.
        screencastStatusLayout = (PolyvScreencastStatusLayout) findViewById(R.id.fra_do_homework_cast_status);
        screencastStatusLayout.setOnLandChangeListener(this);
        screencastStatusLayout.setScreencastSearchLayout(portraitSearchLayout);
        screencastStatusLayout.setLandScreencastSearchLayout(landscapeSearchLayout);
        screencastStatusLayout.setVideoView(videoView);
        screencastStatusLayout.setMediaController(mediaController);

        // Both search layouts share this one helper instance, which onDestroy releases.
        screencastHelper = PolyvScreencastHelper.getInstance(null);
        portraitSearchLayout.setScreencastHelper(screencastHelper);
        landscapeSearchLayout.setScreencastHelper(screencastHelper);
        portraitSearchLayout.setScreencastStatusLayout(screencastStatusLayout);
        landscapeSearchLayout.setScreencastStatusLayout(screencastStatusLayout);
    }

    public final void showTipDialog() {
        // Showing a dialog on a finishing activity can fail with a bad window token, so nothing is
        // shown then.
        if (isFinishing()){
            return;
        }
        // The dialog is built once and reused; setCancelable(false) means back and outside taps
        // don't close it, so only its start button's listener acts on it.
        if (tipDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_do_homework_tip, null, false);
            Button actionButton = (Button) dialogView.findViewById(R.id.home_work_tip_start);
            actionButton.setOnClickListener(new HomeworkStartClickListener(this));
            MyDailogBuilder builder = new MyDailogBuilder(this);
            builder.setView(dialogView, true);
            builder.setCancelable(false);
            builder.create();
            tipDialog = builder.show();
        } else {
            tipDialog.show();
        }
    }

    public final void showVideoErrorDialog() {
        // A new dialog is built on every call and replaces the previous one in videoErrorDialog
        // and feedbackInput.
        videoErrorDialog = new AlertDialog.Builder(this).create();
        Window window = videoErrorDialog.getWindow();
        // The content is set after show(), because showing the AlertDialog installs its own
        // default content, which would otherwise replace this layout.
        videoErrorDialog.show();
        window.setContentView(R.layout.dialog_video_error);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this custom content bring up the
        // soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Display d = getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 84% of the display width, for example 907 pixels on a 1080-pixel-wide
        // screen, since 907.2 is truncated.
        p.width = (int) (d.getWidth() * 0.84);
        window.setAttributes(p);

        TextView closeText = (TextView) window.findViewById(R.id.dg_video_error_back);
        closeText.setTypeface(typeface);
        closeText.setOnClickListener(new DoHomeworkDismissListener(this));
        feedbackInput = (EditText) window.findViewById(R.id.dg_video_error_input);
        TextView type1Text = (TextView) window.findViewById(R.id.video_error_type1_text);
        type1Text.setText("无法播放");
        TextView type2Text = (TextView) window.findViewById(R.id.video_error_type2_text);
        type2Text.setText("视频卡 ");
        TextView type3Text = (TextView) window.findViewById(R.id.video_error_type3_text);
        type3Text.setText("声音不同步");
        TextView type4Text = (TextView) window.findViewById(R.id.video_error_type4_text);
        type4Text.setText("播放终端");
        TextView type5Text = (TextView) window.findViewById(R.id.video_error_type5_text);
        type5Text.setText("无法显示");
        // Each type label's listener gets all five labels, so a selection can update how every
        // option looks.
        type1Text.setOnClickListener(new VideoErrorCannotPlayClickListener(this, type1Text, type2Text, type3Text, type4Text, type5Text));
        type2Text.setOnClickListener(new VideoErrorStutterClickListener(this, type1Text, type2Text, type3Text, type4Text, type5Text));
        type3Text.setOnClickListener(new VideoErrorAudioSyncClickListener(this, type1Text, type2Text, type3Text, type4Text, type5Text));
        type4Text.setOnClickListener(new VideoErrorInterruptedClickListener(this, type1Text, type2Text, type3Text, type4Text, type5Text));
        type5Text.setOnClickListener(new VideoErrorNoDisplayClickListener(this, type1Text, type2Text, type3Text, type4Text, type5Text));
        TextView submitText = (TextView) window.findViewById(R.id.dg_video_error_submit);
        // Submission goes through a listener that is given this activity, which can then call
        // submitFeedback.
        submitText.setOnClickListener(new DoHomeworkSubmitClickListener(this));
    }

    /**
     * Needs at least two exercises. Tab 3 is hidden when there are exactly two, and is only filled
     * in when a third exists.
     */
    public final void showSecondQuestion(boolean playVideo) {
        currentIndex = 1;
        questionTitle.setText(questionList.get(1).title);
        if(questionList.get(1).questionCount<1)
        {
            actionText.setText(getString(R.string.no_question));
            doHomeworkButton.setEnabled(false);
        }
        else
        {
            doHomeworkButton.setEnabled(true);
            if(questionList.get(1).answerStatus==1){
                actionText.setText("查看习题解析");
            }else
            {
                actionText.setText("去做题（"+ questionList.get(1).doneCount +"/"+ questionList.get(1).questionCount +"）");
            }
        }
        currentTitle = questionList.get(1).title;

        tab1Text.setText("1");
        if(questionList.get(0).playStatus==1){
            tab1Text.setTextColor(0xFF1997EB);
        }else{
            tab1Text.setTextColor(Color.rgb(208, 208, 208));
        }
        tab1Text.setTextSize(25);

        tab2Text.setText(R.string.homework_exercise);
        tab2Text.setTextColor(0xFF1997EB);
        tab2Text.setTextSize(25);

        // The GONE set here is not undone by this method, so tab 3 stays hidden for the rest of
        // this activity's shown code.
        if(questionList.size()>2) {
            tab3Text.setText("3");
            if (questionList.get(2).playStatus == 1) {
                tab3Text.setTextColor(0xFF1997EB);
            } else {
                tab3Text.setTextColor(Color.rgb(208, 208, 208));
            }
            tab3Text.setTextSize(25);
        }else{
            tab3Text.setVisibility(View.GONE);
        }
        playVideo(questionList.get(1).vid, playVideo);
    }

    /**
     * Needs at least one exercise, since it reads item 0. The branches below fix which tabs show:
     * one exercise hides tabs 2 and 3, two hides tab 3, three or more shows all three.
     */
    public final void showFirstQuestion(boolean playVideo) {
        currentIndex = 0;
        questionTitle.setText(questionList.get(0).title);
        currentTitle = questionList.get(0).title;
        if(questionList.get(0).questionCount<1)
        {
            actionText.setText(getString(R.string.no_question));
            doHomeworkButton.setEnabled(false);
        }
        else
        {
            doHomeworkButton.setEnabled(true);
            if(questionList.get(0).answerStatus==1){
                actionText.setText("查看习题解析");
            }else
            {
                actionText.setText("去做题（"+ questionList.get(0).doneCount +"/"+ questionList.get(0).questionCount +"）");
            }
        }

        tab1Text.setText(R.string.homework_exercise);
        tab1Text.setTextColor(0xFF1997EB);
        tab1Text.setTextSize(25);

        // Unlike the other two show methods, the grey here is given as 0xFFD0D0D0, which is the
        // same colour as Color.rgb(208, 208, 208).
        if(questionList.size()<2){
            tab2Text.setVisibility(View.GONE);
            tab3Text.setVisibility(View.GONE);
        }else if(1<questionList.size()&&questionList.size()<3) {
            tab2Text.setText("2");
            if (questionList.get(1).playStatus == 1) {
                tab2Text.setTextColor(0xFF1997EB);
            } else {
                tab2Text.setTextColor(0xFFD0D0D0);
            }
            tab2Text.setTextSize(25);
            tab3Text.setVisibility(View.GONE);
        }else if(questionList.size()>2){
            tab2Text.setText("2");
            if(questionList.get(1).playStatus==1){
                tab2Text.setTextColor(0xFF1997EB);
            }else{
                tab2Text.setTextColor(0xFFD0D0D0);
            }
            tab2Text.setTextSize(25);

            tab3Text.setText("3");
            if(questionList.get(2).playStatus==1){
                tab3Text.setTextColor(0xFF1997EB);
            }else{
                tab3Text.setTextColor(0xFFD0D0D0);
            }
            tab3Text.setTextSize(25);
        }

        playVideo(questionList.get(0).vid, playVideo);
    }

    /**
     * Turns milliseconds into clock text and only adds hours when there is at least one: 3725000
     * gives 3725 seconds, that is 1 h, 2 min, 5 s, so "01:02:05"; 59000 gives "00:59". Locale.US
     * keeps the digits Western whatever the device locale.
     */
    public static String formatTime(int time) {
        int seconds = time / 1000;
        int second = seconds % 60;
        int minute = seconds / 60 % 60;
        int hour = seconds / 3600;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minute, second).toString();
        }
    }

    @Override
    public void onPortraitChange() {
        exitFullScreen();
    }

    @Override
    public void onLandChange() {
        enterFullScreen();
    }

    public final void reportPlayEnd(String homeworkId, String exerciseId, int duration) {
        // Sends the homework id, whole seconds watched and exercise id asynchronously; the result
        // goes to the upload callback, so the calls in onPause and onDestroy don't block.
        RetrofitClient.getAPIService().postHomeWorkPlayEnd(homeworkId, duration, exerciseId).enqueue(new HomeworkUploadCallback(this));
    }

    /**
     * Plays vid according to the network state: with no network it only shows a toast; on Wi-Fi,
     * or on mobile data when CARD_NET_SWITCH is on, it loads danmu and sets the video. The video
     * is set when playVideo is true or autoPlay is set, so with both false only the danmu loads.
     */
    public final void playVideo(String vid, boolean playVideo) {
        int netState = NetworkUtil.getNetworkType(this);
        boolean isCardNet = SpUtils.getBoolean(this, "CARD_NET_SWITCH");
        if (netState == NetworkUtil.NETWORK_NONE) {
            Toast.makeText(this, "无网络连接", Toast.LENGTH_SHORT).show();
        } else {
            if (netState == NetworkUtil.NETWORK_WIFI) {
                danmuFragment.loadDanmu(vid, videoView);
                if (playVideo) {
                    // Wi-Fi uses the ziDong bit rate; the mobile branch below uses liuChang.
                    videoView.setVid(vid, PolyvBitRate.ziDong.getNum());
                } else if (autoPlay) {
                    videoView.setVid(vid, PolyvBitRate.ziDong.getNum());
                }
            } else {
                if (isCardNet) {
                    danmuFragment.loadDanmu(vid, videoView);
                    if (playVideo) {
                        videoView.setVid(vid, PolyvBitRate.liuChang.getNum());
                    } else if (autoPlay) {
                        videoView.setVid(vid, PolyvBitRate.liuChang.getNum());
                    }
                    // The mobile-data toast appears even when no video was set.
                    Toast.makeText(this, "您正在使用流量观看", Toast.LENGTH_SHORT).show();
                } else {
                    // With mobile data and the switch off, nothing plays; a dialog lets the user
                    // cancel or open the settings through the two listeners.
                    MyDailogBuilder builder = new MyDailogBuilder(this);
                    builder.setTitle("提示");
                    builder.setMessage("当前无wifi，是否允许用流量播放");
                    builder.setNegativeButton("取消", new DoHomeworkDialogListener(this));
                    builder.setPositiveButton("前往设置", new HomeworkSettingDialogCallback(this));
                    builder.create();
                    builder.show();
                }
            }
        }
    }

    public final void submitFeedback(String type, int reason) {
        // The device line from getDeviceInfo is joined directly to the typed text. feedbackInput
        // is only assigned in showVideoErrorDialog, so that dialog must have been shown first.
        String content = this.feedbackInput.getText().toString() + getDeviceInfo();
        // type must be a decimal integer string, or Integer.parseInt throws NumberFormatException
        // before the request is made.
        RetrofitClient.getAPIService().postExcerciseFeedback(Integer.parseInt(type), reason, 5, content).enqueue(new DoHomeworkSubmitCallback(this));
    }

    public final String getAppVersion(Context context) {
        String version = "";
        // On any failure the method returns the "" it started with; an empty or null version name
        // also gives "".
        try {
            // The package name is this activity's, while the package manager comes from the
            // context passed in.
            PackageInfo pi = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pi.versionName;
            if (TextUtils.isEmpty(version)) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Reacts to connectivity broadcasts: while a video plays, Wi-Fi switches it to the ziDong bit
     * rate and mobile data to liuChang; having no connection only shows a toast. A video that
     * isn't playing is left alone.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        public NetworkChangeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without the connectivity service nothing can be checked, so the broadcast is
            // ignored.
            if (mConnectivityManager == null) {
                return;
            }
            // From Lollipop on, only the active network is checked; older systems check the Wi-Fi
            // and mobile networks one by one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                if (mNetworkInfo != null) {
                    if (mNetworkInfo.isConnected()) {
                        if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            if (videoView != null && videoView.isPlaying()) {
                                // The flag is set before the switch, so listeners that fire during
                                // the change already see it.
                                bitRateChanged = true;
                                videoView.changeBitRate(PolyvBitRate.ziDong.getNum());
                            }
                        } else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            if (videoView != null && videoView.isPlaying()) {
                                bitRateChanged = true;
                                videoView.changeBitRate(PolyvBitRate.liuChang.getNum());
                            }
                        }
                    } else {
                        Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
                }
            }else {
                NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mMobileNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Wi-Fi is checked first, so when both are connected the ziDong rate wins.
                if (mWiFiNetworkInfo != null && mWiFiNetworkInfo.isConnected()) {
                    if (videoView != null && videoView.isPlaying()) {
                        bitRateChanged = true;
                        videoView.changeBitRate(PolyvBitRate.ziDong.getNum());
                    }
                } else if (mMobileNetworkInfo != null && mMobileNetworkInfo.isConnected()) {
                    if (videoView != null && videoView.isPlaying()) {
                        bitRateChanged = true;
                        videoView.changeBitRate(PolyvBitRate.liuChang.getNum());
                    }
                } else {
                    Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // accessors used by the listeners
    public static LinearLayout getBottomLayout(DoHomeworkActivity a) {
        return a.bottomLayout;
    }

    public static int getCurrentIndex(DoHomeworkActivity a) {
        return a.currentIndex;
    }

    public static int getCurrentOrientation(DoHomeworkActivity a) {
        return a.currentOrientation;
    }

    public static DanmuFragment getDanmuFragment(DoHomeworkActivity a) {
        return a.danmuFragment;
    }

    public static String getHid(DoHomeworkActivity a) {
        return a.hid;
    }

    public static TextView getHintText(DoHomeworkActivity a) {
        return a.hintText;
    }

    public static String getHomeworkId(DoHomeworkActivity a) {
        return a.homeworkId;
    }

    public static ImageView getImageView(DoHomeworkActivity a) {
        return a.imageView;
    }

    public static PolyvScreencastSearchLayout getLandscapeSearchLayout(DoHomeworkActivity a) {
        return a.landscapeSearchLayout;
    }

    public static ImageView getLockButton(DoHomeworkActivity a) {
        return a.lockButton;
    }

    public static List<ExerciseItem> getQuestionList(DoHomeworkActivity a) {
        return a.questionList;
    }

    public static int getSavedOrientation(DoHomeworkActivity a) {
        return a.savedOrientation;
    }

    public static TextView getScoreText(DoHomeworkActivity a) {
        return a.scoreText;
    }

    public static TextView getStatusText(DoHomeworkActivity a) {
        return a.statusText;
    }

    public static TextView getTab1Text(DoHomeworkActivity a) {
        return a.tab1Text;
    }

    public static TextView getTab2Text(DoHomeworkActivity a) {
        return a.tab2Text;
    }

    public static TextView getTab3Text(DoHomeworkActivity a) {
        return a.tab3Text;
    }

    public static TextView getTimeText(DoHomeworkActivity a) {
        return a.timeText;
    }

    public static AlertDialog getTipDialog(DoHomeworkActivity a) {
        return a.tipDialog;
    }

    public static LinearLayout getTopLayout(DoHomeworkActivity a) {
        return a.topLayout;
    }

    public static AlertDialog getVideoErrorDialog(DoHomeworkActivity a) {
        return a.videoErrorDialog;
    }

    public static FrameLayout getVideoFrame(DoHomeworkActivity a) {
        return a.videoFrame;
    }

    public static PolyvVideoView getVideoView(DoHomeworkActivity a) {
        return a.videoView;
    }

    public static boolean isAutoPlay(DoHomeworkActivity a) {
        return a.autoPlay;
    }

    public static boolean isBitRateChanged(DoHomeworkActivity a) {
        return a.bitRateChanged;
    }

    public static boolean isFullScreen(DoHomeworkActivity a) {
        return a.isFullScreen;
    }

    public static void setBitRateChanged(DoHomeworkActivity a, boolean v) {
        a.bitRateChanged = v;
    }

    public static void setCurrentOrientation(DoHomeworkActivity a, int v) {
        a.currentOrientation = v;
    }

    public static void setMaxProgress(DoHomeworkActivity a, int v) {
        a.maxProgress = v;
    }

    public static void setSavedOrientation(DoHomeworkActivity a, int v) {
        a.savedOrientation = v;
    }

    public static String formatDuration(int time) {
        return formatTime(time);
    }

    public static MediaController getMediaController(DoHomeworkActivity a) {
        return a.mediaController;
    }

    public static long[] getClickTimes(DoHomeworkActivity a) {
        return a.lastClickTimes;
    }

    /**
     * Returns the same bottomLayout as getBottomLayout.
     */
    public static LinearLayout getGestureLayout(DoHomeworkActivity a) {
        return a.bottomLayout;
    }

    /**
     * Returns statusText, the same view as getStatusText.
     */
    public static TextView getGestureTitle(DoHomeworkActivity a) {
        return a.statusText;
    }

    /**
     * Returns hintText, the same view as getHintText.
     */
    public static TextView getGestureValue(DoHomeworkActivity a) {
        return a.hintText;
    }

    /**
     * Returns maxProgress, the value written by setMaxProgress, which starts at 100.
     */
    public static int getQuestionType(DoHomeworkActivity a) {
        return a.maxProgress;
    }

    /**
     * Like the other trigger methods, it only forwards to the instance method, so its rules apply
     * unchanged; here that means the isFullScreen flip.
     */
    public static void triggerEnterFullScreen(DoHomeworkActivity a) {
        a.enterFullScreen();
    }

    public static void triggerExitFullScreen(DoHomeworkActivity a) {
        a.exitFullScreen();
    }

    /**
     * duration is expected in whole seconds, as the activity's own calls divide the position by
     * 1000.
     */
    public static void triggerReportPlayEnd(DoHomeworkActivity a, String homeworkId, String exerciseId, int duration) {
        a.reportPlayEnd(homeworkId, exerciseId, duration);
    }

    /**
     * The trigger methods for the three tabs inherit their show methods' rules on the minimum size
     * of questionList.
     */
    public static void triggerShowFirstQuestion(DoHomeworkActivity a, boolean playVideo) {
        a.showFirstQuestion(playVideo);
    }

    public static void triggerShowSecondQuestion(DoHomeworkActivity a, boolean playVideo) {
        a.showSecondQuestion(playVideo);
    }

    public static void triggerShowThirdQuestion(DoHomeworkActivity a, boolean playVideo) {
        a.showThirdQuestion(playVideo);
    }

    /**
     * Inherits submitFeedback's rules: the error dialog must have been shown, and type must parse
     * as an integer.
     */
    public static void triggerSubmitFeedback(DoHomeworkActivity a, String type, int reason) {
        a.submitFeedback(type, reason);
    }

    /**
     * Does nothing when the activity is finishing, and otherwise shows the tip dialog built once.
     */
    public static void triggerTipDialog(DoHomeworkActivity a) {
        a.showTipDialog();
    }
}
