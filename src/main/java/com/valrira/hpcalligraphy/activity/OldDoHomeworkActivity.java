/*
 * A homework screen that plays up to three lesson videos from mLessons, switches between them with
 * numbered tabs, and reports watched seconds and playback problems to the server. onCreate binds
 * views, reads login values and intent extras, sizes the player, then queues a GET request whose
 * result and error are handled by OldHomeworkResponseListener and OldHomeworkErrorListener.
 * currentIndex, fullScreen, mLessons and first_flag are shared between the tab, full-screen and
 * lifecycle methods. The many listener classes in app.listeners receive this activity and reach
 * its state through the static accessors at the end of the class.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.OldDoHomeworkVolumeListener;
import app.listeners.OldDoHomeworkGestureListener;
import app.listeners.OldDoHomeworkBackListener;
import app.listeners.MediaControlListener;
import app.listeners.OldHomeworkResponseListener;
import app.listeners.OldHomeworkErrorListener;
import app.listeners.OldHomeworkInfoRequest;
import app.listeners.OldDoHomeworkCallback;
import app.listeners.OldHomeworkStartListener;
import app.listeners.OldHomeworkCloseListener;
import app.listeners.OldDoHomeworkOrientationListener;
import app.listeners.OldHomeworkCannotPlayProblemClickListener;
import app.listeners.OldHomeworkTabListener;
import app.listeners.OldHomeworkTabClickListener;
import app.listeners.OldHomeworkInterruptedProblemClickListener;
import app.listeners.OldHomeworkNoDisplayProblemClickListener;
import app.listeners.QuestionSubmitClickListener;
import app.listeners.OldDoHomeworkSubmitCallback;
import app.listeners.ExerciseItemClickListener;
import app.listeners.OldDoHomeworkPreparedListener;
import app.listeners.OldDoHomeworkCompletionListener;
import app.listeners.OldHomeworkRewindListener;
import app.listeners.OldHomeworkSeekForwardListener;
import app.listeners.OldHomeworkBrightnessListener;
import app.listeners.OldDoHomeworkBrightnessDownGestureListener;
import app.listeners.OldDoHomeworkVolumeUpGestureListener;

import model.ExerciseItem;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.util.MediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.obvimex.libhttp.RetrofitClient;
import com.taobao.accs.ACCSManager;
import com.umeng.analytics.MobclickAgent;

import app.image.ScreenUtil;
import app.util.AppInfo;
import app.util.IconFontProvider;

import java.util.ArrayList;
import java.util.List;

public class OldDoHomeworkActivity extends OldBaseActivity implements View.OnClickListener{
    /**
     * Created in initData and used by loadHomeworkInfo, so initData must run before any homework
     * request is queued.
     */
    public RequestQueue mQueue=null;

    /**
     * Starts as an empty list in initData; every method that indexes it with currentIndex or a
     * fixed 0, 1 or 2 needs at least that many lessons.
     */
    public List<ExerciseItem> mLessons;
    public String mHomeworkId;
    public String mHomeworkHid;
    public String mCookies;
    public String mToken;
    public String mCsrfKey;
    public String mCsrfValue;

    public MediaController mediaController;
    public PolyvVideoView videoView;
    public LinearLayout loadingLayout;
    public LinearLayout doHomeworkLayout;
    public RelativeLayout playerLayout;
    public ImageView coverImage;
    public TextView tab1;
    public TextView tab2;
    public TextView tab3;
    public TextView lessonName;
    public TextView exerciseNumber;
    public TextView note;
    public TextView exerciseTime;
    public TextView textLeft;
    public TextView textRight;
    public TextView headerTitle;
    public TextView headerSubtitle;
    public ImageView backImage;
    //播放器栏目
    public LinearLayout controlbar;


    public AlertDialog exitDialog;

    public AlertDialog errorDialog;
    public EditText feedBackContent;
    /**
     * Player position captured on each full-screen toggle; listeners read it back through
     * getSavedPosition.
     */
    public int mSavePosition=0;
    /**
     * Flipped by both enterFullScreen and exitFullScreen rather than set, so it stays correct only
     * while each is called from the opposite state, as onBackPressed does by checking it first.
     */
    public boolean fullScreen = false;

    /**
     * Index into mLessons of the lesson on screen: set to 0, 1 or 2 by the matching selectTab
     * method and used to choose which lesson's play time is reported.
     */
    public int currentIndex = 0;
    /**
     * Holds 100 until a listener changes it through setProblemType.
     */
    public int problemType = 100;
    //第一次加载
    public boolean first_flag = true;
    /**
     * Title of the selected lesson, handed to the media controller on entering full screen.
     */
    public String tabTitle = "";

    public FrameLayout videoLayout;
    /**
     * Screen wake lock; onDestroy releases it only if still held, because onPause may already have
     * done so.
     */
    public PowerManager.WakeLock mWakeLock;

    public LinearLayout layout1;
    public LinearLayout layout2;
    public LinearLayout layout3;
    public TextView cancel;
    public TextView cancel2;
    public TextView help;
   public RelativeLayout relativeLayout;
    /**
     * Back first leaves full screen if active; otherwise it finishes the screen, then reports the
     * current position of the selected lesson and releases the player.
     */
    @Override
    public void onBackPressed() {
        if (fullScreen) {
            exitFullScreen();
        } else {
            super.onBackPressed();

                if (videoView != null && !mLessons.isEmpty()) {
                    postPlayEnd(mHomeworkId, mLessons.get(currentIndex).id, ((videoView.getCurrentPosition() + 500) / 1000));
                    videoView.release(true);
                }

        }
    }

    public OrientationEventListener orientationEventListener;// 手机横竖屏方向监听器
    public int currentOrientation;// 当前手机方向，改变屏幕方向时用到
    public int LANDSCAPE;// 横屏
    /**
     * Order matters: bindViews fills the view fields that initVideoPlayer configures, and initData
     * sets the queue, token and homework id that loadHomeworkInfo puts into its request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_do_homework);
        // Acquired here, released in onPause and acquired again in onResume, so it is held only
        // while the screen is in front.
        mWakeLock = ((PowerManager)getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "XYTEST");
        mWakeLock.acquire();
        bindViews();
        initData();
        initVideoPlayer();
        showLoading("努力加载中…");
        loadHomeworkInfo();
    }
    /**
     * Stops orientation callbacks, drops the wake lock if held, and with a player and loaded
     * lessons reports the final position and releases the player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        orientationEventListener.disable();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if(videoView!=null && !mLessons.isEmpty()) {
            postPlayEnd(mHomeworkId, mLessons.get(currentIndex).id, ((videoView.getCurrentPosition() + 500) / 1000));
            videoView.release(true);
        }
    }

    /**
     * Pausing here leaves the player in its paused state, which onResume checks to start playback
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();
        videoView.pause();
    }
    /**
     * Each pause sends the current position of the selected lesson, so leaving the screen records
     * progress even if it is never destroyed.
     */
    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("DoHomeworkScreen");
        super.onPause();

        if(videoView!=null && !mLessons.isEmpty()) {
            postPlayEnd(mHomeworkId,  mLessons.get(currentIndex).id, ((videoView.getCurrentPosition()+500) / 1000));
        }
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

    }
    /**
     * Playback resumes only if the player reports a paused state, so a player that was never
     * started is left as it is.
     */
    @Override
    public void onResume() {
        if (videoView.isPauseState()) {
            videoView.start();
        }

        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
        MobclickAgent.onPageStart("DoHomeworkScreen");
        super.onResume();
    }
    /**
     * Clearing first_flag before reloading means a later selectTab call with command false
     * refreshes labels and tab colours without setting a new video on the player.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        first_flag = false;
        loadHomeworkInfo();
    }
    /**
     * After rotation the video is laid out again and the controller hidden; both branches pass the
     * same layout mode.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (fullScreen) {
            videoView.setVideoLayout(0);
        } else {
            videoView.setVideoLayout(0);
        }
        mediaController.hide();
    }
    /**
     * Tab clicks first report the position of the outgoing lesson, since the selectTab methods
     * change currentIndex and may load another video; this needs mLessons to hold an entry at
     * currentIndex.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_activity:
                onBackPressed();
                break;
            case R.id.layout_wrong_react:
                showReportErrorDialog();
                break;
            case R.id.text_tab1:
                // The position is rounded to the nearest thousand before sending: 12499 becomes 12
                // and 12500 becomes 13.
                postPlayEnd(mHomeworkId, mLessons.get(currentIndex).id, ((videoView.getCurrentPosition() + 500) / 1000));
                selectTab1(true);
                break;
            case R.id.text_tab2:
                postPlayEnd(mHomeworkId, mLessons.get(currentIndex).id, ((videoView.getCurrentPosition() + 500) / 1000));
                selectTab2(true);
                break;
            case R.id.text_tab3:
                postPlayEnd(mHomeworkId,mLessons.get(currentIndex).id, ((videoView.getCurrentPosition() + 500) / 1000));
                selectTab3(true);
                break;
        }
    }

    /**
     * Shows lesson 0: sets currentIndex, loads its video when forced or on the first load, fills
     * the title and exercise label, marks tab1 with the check glyph and redraws the other tabs
     * from each lesson's done flag.
     */
    public final void selectTab1(boolean command){
        currentIndex = 0;
        // With command false the video is set only while first_flag is true, so a reload after
        // onRestart does not replace what is playing.
        if(command) {
            videoView.setVid(mLessons.get(0).vid);
        }
        else{
            if(first_flag) {
                videoView.setVid(mLessons.get(0).vid);
            }
        }
        lessonName.setText(mLessons.get(0).title);
        tabTitle = mLessons.get(0).title;
        // A lesson with no questions disables the exercise row; otherwise the row shows an
        // analysis label when analysisState is 1, or a done/total count such as 2/5 for doneCount
        // 2 and questionCount 5.
        if(mLessons.get(0).questionCount<1){
            exerciseNumber.setText(getString(R.string.text_homework_daily1));
            doHomeworkLayout.setEnabled(false);
        }
        else{
            doHomeworkLayout.setEnabled(true);
            if(mLessons.get(0).analysisState==1){
                exerciseNumber.setText("查看习题解析");
            }
            else {
                exerciseNumber.setText("去做题（" + mLessons.get(0).doneCount + "/" + mLessons.get(0).questionCount + "）");
            }
        }
        tab1.setText(R.string.icon_user_defined_check);
        tab1.setTextColor(-15099925);
        tab1.setTextSize(25);
        // One lesson hides tabs 2 and 3, two lessons hide only tab 3, and three or more show both
        // with colours taken from lessons 1 and 2.
        if((mLessons.size()<2)){
            tab2.setVisibility(View.GONE);
            tab3.setVisibility(View.GONE);
        }
        else if(1<mLessons.size() && mLessons.size()<3){
            tab2.setText("2");
            if(mLessons.get(1).done==1){
                tab2.setTextColor(-15099925);
            }
            else{
                tab2.setTextColor(-3092272);
            }
            tab2.setTextSize(25);
            tab3.setVisibility(View.GONE);
        }
        else if(mLessons.size()>2){
            tab2.setText("2");
            if(mLessons.get(1).done==1){
                tab2.setTextColor(-15099925);
            }
            else{
                tab2.setTextColor(-3092272);
            }
            tab2.setTextSize(25);
            tab3.setText("3");
            if(mLessons.get(2).done==1){
                tab3.setTextColor(-15099925);
            }
            else{
                tab3.setTextColor(-3092272);
            }
            tab3.setTextSize(25);
        }
    }

    /**
     * Same steps as selectTab1 for lesson 1, needing at least two lessons; tab1 turns to the
     * number 1 coloured by lesson 0's done flag, and tab 3 is shown only if a third lesson exists.
     */
    public final void selectTab2(boolean command){
        currentIndex = 1;
        if(command) {
            videoView.setVid(mLessons.get(1).vid);
        }
        else{
            if(first_flag) {
                videoView.setVid(mLessons.get(1).vid);
            }
        }
        lessonName.setText(mLessons.get(1).title);
        if(mLessons.get(1).questionCount<1){
            exerciseNumber.setText(getString(R.string.text_homework_daily1));
            doHomeworkLayout.setEnabled(false);
        }
        else{
            doHomeworkLayout.setEnabled(true);
            if(mLessons.get(1).analysisState==1){
                exerciseNumber.setText("查看习题解析");
            }
            else {
                exerciseNumber.setText("去做题（" + mLessons.get(1).doneCount + "/" + mLessons.get(1).questionCount + "）");
            }
        }
        // Set after the exercise label here, while selectTab1 sets it before; either way it
        // matches the lesson now on screen.
        tabTitle = mLessons.get(1).title;
        tab1.setText("1");

        if(mLessons.get(0).done==1){
            tab1.setTextColor(-15099925);
        }
        else{
            // Lessons not yet done get a light grey of rgb 208, 208, 208 in this method and in
            // selectTab3.
            tab1.setTextColor(Color.rgb(208, 208, 208));
        }

        tab1.setTextSize(25);

        tab2.setText(R.string.icon_user_defined_check);
        tab2.setTextColor(-15099925);
        tab2.setTextSize(25);

        if(mLessons.size()>2){
            tab3.setText("3");
            if(mLessons.get(2).done==1){
                tab3.setTextColor(-15099925);
            }
            else{
                tab3.setTextColor(Color.rgb(208, 208, 208));
            }
            tab3.setTextSize(25);
        }
        else{
            tab3.setVisibility(View.GONE);
        }

    }

    /**
     * Same steps for lesson 2, needing at least three lessons; tabs 1 and 2 turn back to numbers
     * coloured by the done flags of lessons 0 and 1.
     */
    public final void selectTab3(boolean command){
        currentIndex = 2;
        if(command) {
            videoView.setVid(mLessons.get(2).vid);
        }
        else{
            if(first_flag) {
                videoView.setVid(mLessons.get(2).vid);
            }
        }
        lessonName.setText(mLessons.get(2).title);

        if(mLessons.get(2).questionCount<1){
            exerciseNumber.setText(getString(R.string.text_homework_daily1));
            doHomeworkLayout.setEnabled(false);
        }
        else{
            doHomeworkLayout.setEnabled(true);
            if(mLessons.get(2).analysisState==1){
                exerciseNumber.setText("查看习题解析");
            }
            else {
                exerciseNumber.setText("去做题（" + mLessons.get(2).doneCount + "/" + mLessons.get(2).questionCount + "）");
            }
        }
        tabTitle = mLessons.get(2).title;
        tab1.setText("1");
        if(mLessons.get(0).done==1){
            tab1.setTextColor(-15099925);
        }
        else{
            tab1.setTextColor(Color.rgb(208, 208, 208));
        }
        tab1.setTextSize(25);

        tab2.setText("2");
        if(mLessons.get(1).done==1){
            tab2.setTextColor(-15099925);
        }
        else{
            tab2.setTextColor(Color.rgb(208, 208, 208));
        }
        tab2.setTextSize(25);

        tab3.setText(R.string.icon_user_defined_check);
        tab3.setTextColor(-15099925);
        tab3.setTextSize(25);

    }

    /**
     * Sizes the player to the landscape screen by swapping the portrait measurements, forces the
     * LANDSCAPE orientation, hides the status bar and hands the lesson title to the controller.
     */
    public final void enterFullScreen() {
        // Width takes the portrait height plus the navigation bar height when one exists: on a
        // 1080 by 1920 portrait display with a 126 bar, the player becomes 2046 by 1080.
        int layoutW = screenHeight3;
        int layoutH = screenWidth3;
        if (ScreenUtil.hasNavigationBar(this)) {
            int naviHeight = ScreenUtil.getNavigationBarHeight(this);
            layoutW += naviHeight;
        }
        RelativeLayout.LayoutParams layout1 = new RelativeLayout.LayoutParams(layoutW, layoutH);
        playerLayout.setLayoutParams(layout1);

        // Saved before the orientation request so listeners can read the position from before the
        // switch.
        mSavePosition = videoView.getCurrentPosition();

        videoView.setVideoLayout(0);

        // LANDSCAPE holds whatever value the orientation listener stored through
        // setLandscapeOrientation, and 0 until then.
        currentOrientation=LANDSCAPE;
        setRequestedOrientation(currentOrientation);
        fullScreen = !fullScreen;
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mediaController.showPortraitLayout(tabTitle);
    }

    /**
     * Restores the portrait player size computed in initVideoPlayer, forces portrait, shows the
     * status bar again and gives the controller an empty title.
     */
    public final void exitFullScreen() {
        int layoutW = screenWidth3;
        int layoutH = portraitHeight;

        RelativeLayout.LayoutParams layout2 = new RelativeLayout.LayoutParams(layoutW, layoutH);
        playerLayout.setLayoutParams(layout2);

        mSavePosition = videoView.getCurrentPosition();

        videoView.setVideoLayout(0);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreen = !fullScreen;
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mediaController.showLandscapeLayout("");
    }

    /**
     * Joins model, SDK level, system release and app version into one labelled line that
     * postFeedback appends to the user's text.
     */
    public final String getDeviceInfo(){
        String result ="";
        result+="手机型号:"+ Build.MODEL+",SDK版本:"+Build.VERSION.SDK_INT+",系统版本:"+Build.VERSION.RELEASE+",软件版本:"+getAppVersion(this);
        return result;
    }
    /**
     * Display size read once in initVideoPlayer; full-screen switches reuse it with width and
     * height swapped.
     */
    public int screenWidth3;
    public int screenHeight3;
    public int portraitHeight;
    public float videoRate;
    @SuppressLint("NewApi")
    public final void initVideoPlayer(){
        Point point = new Point();
        Display display = getWindowManager().getDefaultDisplay();
        display.getSize(point);
        screenWidth3 = point.x;
        screenHeight3 = point.y;
        videoRate = 16f/9f;
        // Player height for a 16:9 video at full screen width, rounded up: a 1080 wide display
        // gives 1080 / 1.777… = 607.5, so 608.
        portraitHeight = (int)Math.ceil(screenWidth3/videoRate);

        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(screenWidth3, portraitHeight);
        playerLayout.setLayoutParams(layout);
        videoView.setVideoLayout(0);
        videoView.setMediaBufferingIndicator(loadingLayout);
        videoView.setOnPreparedListener(new OldDoHomeworkPreparedListener(this));
        videoView.setOnCompletionListener(new OldDoHomeworkCompletionListener(this));
        videoView.setNeedGestureDetector(true);
        // Horizontal swipes seek, vertical swipes on the left side change brightness and on the
        // right side change volume, each handled by its own listener class holding this activity.
        videoView.setOnGestureSwipeLeftListener(new OldHomeworkRewindListener(this));
        videoView.setOnGestureSwipeRightListener(new OldHomeworkSeekForwardListener(this));
        videoView.setOnGestureLeftUpListener(new OldHomeworkBrightnessListener(this));
        videoView.setOnGestureLeftDownListener(new OldDoHomeworkBrightnessDownGestureListener(this));
        videoView.setOnGestureRightUpListener(new OldDoHomeworkVolumeUpGestureListener(this));
        videoView.setOnGestureRightDownListener(new OldDoHomeworkVolumeListener(this));

        videoView.setOnGestureClickListener(new OldDoHomeworkGestureListener(this));
        // The controller is anchored to the player before being attached to it, and its back and
        // board-change listeners are set last.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        mediaController.setonbackclickListener(new OldDoHomeworkBackListener(this));
        mediaController.setOnBoardChangeListener(new MediaControlListener(this));

    }

    /**
     * Finds every view, applies the icon font to headers and tabs so the check string renders as a
     * glyph, and routes tab, back, help and report clicks to onClick.
     */
    public final void bindViews() {
        // Enabled as soon as it is built and disabled only in onDestroy, so orientation callbacks
        // arrive for the whole life of the screen.
        orientationEventListener = new OldDoHomeworkOrientationListener(this,ACCSManager.mContext);
        orientationEventListener.enable();
        mediaController = (MediaController)findViewById(R.id.mediaController);
        iconFont = IconFontProvider.getIconTypeface();//通过IconFontProvider的静态方法getIconTypeface()来获取字体资源
        //logo字体设置
        headerTitle = (TextView)findViewById(R.id.tv_header_title);
        headerTitle.setTypeface(iconFont);
        headerSubtitle = (TextView)findViewById(R.id.tv_homeworkdemo_subtitle);
        headerSubtitle.setTypeface(iconFont);

        tab1 = (TextView)findViewById(R.id.text_tab1);
        tab1.setTypeface(iconFont);
        tab2 = (TextView)findViewById(R.id.text_tab2);
        tab2.setTypeface(iconFont);
        tab3 = (TextView)findViewById(R.id.text_tab3);
        tab3.setTypeface(iconFont);
        lessonName = (TextView)findViewById(R.id.tv_lesson_name);
        exerciseNumber = (TextView)findViewById(R.id.exercise_number);
        note = (TextView)findViewById(R.id.tv_note);
        exerciseTime = (TextView)findViewById(R.id.exercise_time);
        textLeft = (TextView)findViewById(R.id.textLeft);
        textRight = (TextView)findViewById(R.id.textRight);
        listLayout = (LinearLayout)findViewById(R.id.list_view);
        videoLayout = (FrameLayout)findViewById(R.id.videoLayout);

        videoView = (PolyvVideoView)findViewById(R.id.video_view);
        coverImage = (ImageView)findViewById(R.id.cover_image);
        loadingLayout = (LinearLayout)findViewById(R.id.loading_layout);
        controlbar = (LinearLayout)findViewById(R.id.lin_controler);

        reportErrorLayout = (LinearLayout) findViewById(R.id.layout_wrong_react);
        doHomeworkLayout = (LinearLayout) findViewById(R.id.exercise_time_layout);
        // The exercise row has its own listener instead of onClick; selectTab methods enable or
        // disable it by the lesson's question count.
        doHomeworkLayout.setOnClickListener(new ExerciseItemClickListener(OldDoHomeworkActivity.this));


        playerLayout = (RelativeLayout)findViewById(R.id.player_layout);

        cancel = (TextView)findViewById(R.id.text_cancel);
        cancel2 = (TextView)findViewById(R.id.text_cancel2);
        help = (TextView)findViewById(R.id.text_help);

        layout1 = (LinearLayout)findViewById(R.id.layout1);
        layout2 = (LinearLayout)findViewById(R.id.layout2);
        layout3 = (LinearLayout)findViewById(R.id.layout3);

        helpLayout = (LinearLayout) findViewById(R.id.text_help_layout);
        relativeLayout = (RelativeLayout)findViewById(R.id.layou);

        backImage = (ImageView)findViewById(R.id.back_activity);

        help.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);

        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        reportErrorLayout.setOnClickListener(this);

    }

    public LinearLayout helpLayout;
    public LinearLayout listLayout;
    public LinearLayout reportErrorLayout;
    /**
     * Reads the login cookie, CSRF pair and token saved under Login, each null if absent, and the
     * homework id and hid from the intent extras, which must be present.
     */
    public final void initData() {
        mQueue= Volley.newRequestQueue(this);
        SharedPreferences preferences = getSharedPreferences("Login", MODE_PRIVATE);
        mCookies = preferences.getString("Cookies", null);
        mCsrfKey = preferences.getString("csrf_code_key", null);
        mCsrfValue = preferences.getString("csrf_code_value", null);
        mToken = preferences.getString("token", null);

        Bundle bundle = getIntent().getExtras();
        mHomeworkId = bundle.getString("id");
        mHomeworkHid = bundle.getString("hid");
        // Left empty here; until lessons are added, the lifecycle methods skip reporting and tab
        // selection has nothing to index.
        mLessons = new ArrayList<ExerciseItem>();

    }


    /**
     * The dialog is shown before its window content is replaced, because AlertDialog installs its
     * own layout when first shown and would otherwise cover the custom one.
     */
    public final void showExitHomeworkDialog() {
        exitDialog = new AlertDialog.Builder(this).create();
        Window window = exitDialog.getWindow();

        exitDialog.show();
        window.setContentView(R.layout.dialog_exit_homework);

        Button confim=(Button)window.findViewById(R.id.text_confim);
        confim.setOnClickListener(new OldHomeworkStartListener(this));
    }

    /**
     * Builds the report dialog with five fixed problem labels, a free-text box and a commit
     * button, shown before its content is set for the same reason as the exit dialog.
     */
    public final void showReportErrorDialog(){
        errorDialog = new AlertDialog.Builder(this).create();
        Window window = errorDialog.getWindow();
        errorDialog.show();
        window.setContentView(R.layout.dialog_report_error);
        // AlertDialog sets this flag when its own layout has no text input, which keeps the soft
        // keyboard from opening for the EditText; clearing it lets the feedback box be typed into.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp0 = window.getAttributes();
        // The dialog takes 84% of the display width, truncated: 1080 pixels give 907.
        lp0.width = (int) (display.getWidth() * 0.84);
        window.setAttributes(lp0);

        TextView close = (TextView) window.findViewById(R.id.tv_dialog_cancel);
        close.setTypeface(iconFont);
        close.setOnClickListener(new OldHomeworkCloseListener(this));
        feedBackContent = (EditText) window.findViewById(R.id.edit_new);

        TextView r1 = (TextView) window.findViewById(R.id.problem1);
        r1.setText("无法播放");
        TextView r2 = (TextView) window.findViewById(R.id.problem2);
        r2.setText("视频卡 ");
        TextView r3 = (TextView) window.findViewById(R.id.problem3);
        r3.setText("声音不同步");
        TextView r4 = (TextView) window.findViewById(R.id.problem4);
        r4.setText("播放终端");
        TextView r5 = (TextView) window.findViewById(R.id.problem5);
        r5.setText("无法显示");
        // Each option gets its own listener class, and every listener receives all five views so
        // it can update the whole group when one is picked.
        r1.setOnClickListener(new OldHomeworkCannotPlayProblemClickListener(OldDoHomeworkActivity.this,r1,r2,r3,r4,r5));
        r2.setOnClickListener(new OldHomeworkTabListener(OldDoHomeworkActivity.this,r1,r2,r3,r4,r5));
        r3.setOnClickListener(new OldHomeworkTabClickListener(OldDoHomeworkActivity.this,r1,r2,r3,r4,r5));
        r4.setOnClickListener(new OldHomeworkInterruptedProblemClickListener(OldDoHomeworkActivity.this,r1,r2,r3,r4,r5));
        r5.setOnClickListener(new OldHomeworkNoDisplayProblemClickListener(OldDoHomeworkActivity.this,r1,r2,r3,r4,r5));

        TextView commit = (TextView) window.findViewById(R.id.commit);
        commit.setOnClickListener(new QuestionSubmitClickListener(OldDoHomeworkActivity.this));
    }

    public Typeface iconFont;
    /**
     * Fire-and-forget report of seconds watched for one lesson of a homework;
     * OldDoHomeworkCallback receives the reply.
     */
    public final void postPlayEnd(String courseId,String lessonId,int playTime){
        RetrofitClient.getAPIService().postHomeWorkPlayEnd(courseId, playTime, lessonId).enqueue(new OldDoHomeworkCallback(this));
    }

    /**
     * 提交反馈
     */
    public final void postFeedback(String courseId, int currentClicked) {
        // Device details are appended with no separator, so the server receives the user's text
        // followed directly by the model line.
        String text = feedBackContent.getText().toString();
        String reserved = getDeviceInfo();
        text=text+reserved;

        // courseId must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise.
        RetrofitClient.getAPIService().postExcerciseFeedback(Integer.parseInt(courseId),currentClicked,5,text).enqueue(new OldDoHomeworkSubmitCallback(this));
    }





    /**
     * Returns the installed versionName, or an empty string when the lookup fails or the name is
     * null or empty.
     */
    public final String getAppVersion(Context context){
        String version="";
        try{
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








    //请求数据
    public final void loadHomeworkInfo()
    {
        // The token travels as a query parameter together with the homework id taken from the
        // intent.
        String LIST_URL = AppInfo.appDir + "member/homework/learn?id=" + mHomeworkId + "&token=" + mToken;
        // the token is left out of the log
        Log.i("URL",AppInfo.appDir + "member/homework/learn?id=" + mHomeworkId);
        OldHomeworkInfoRequest request2 = new OldHomeworkInfoRequest(OldDoHomeworkActivity.this, Request.Method.GET, LIST_URL, null, new OldHomeworkResponseListener(OldDoHomeworkActivity.this), new OldHomeworkErrorListener(OldDoHomeworkActivity.this));
        mQueue.add(request2);
    }

    // accessors used by the listeners
    public static LinearLayout getControlBar(OldDoHomeworkActivity a) {
        // These static getters and setters expose fields and calls to the listener classes;
        // several share a field, such as getGestureLayout and getListContainer both returning
        // listLayout.
        return a.controlbar;
    }

    public static ImageView getCoverImage(OldDoHomeworkActivity a) {
        return a.coverImage;
    }

    public static int getCurrentIndex(OldDoHomeworkActivity a) {
        return a.currentIndex;
    }

    public static int getCurrentOrientation(OldDoHomeworkActivity a) {
        return a.currentOrientation;
    }

    public static String getHomeworkHid(OldDoHomeworkActivity a) {
        return a.mHomeworkHid;
    }

    public static String getHomeworkId(OldDoHomeworkActivity a) {
        return a.mHomeworkId;
    }

    public static List<ExerciseItem> getLessons(OldDoHomeworkActivity a) {
        return a.mLessons;
    }

    public static MediaController getMediaController(OldDoHomeworkActivity a) {
        return a.mediaController;
    }

    public static PolyvVideoView getVideoView(OldDoHomeworkActivity a) {
        return a.videoView;
    }

    public static boolean isFullscreen(OldDoHomeworkActivity a) {
        return a.fullScreen;
    }

    public static void setCurrentOrientation(OldDoHomeworkActivity a, int v) {
        a.currentOrientation = v;
    }

    public static void callExitFullscreen(OldDoHomeworkActivity a) {
        a.exitFullScreen();
    }

    public static void callPostPlayEnd(OldDoHomeworkActivity a, String courseId, String lessonId, int playTime) {
        a.postPlayEnd(courseId, lessonId, playTime);
    }

    public static void callSelectFirstLesson(OldDoHomeworkActivity a, boolean command) {
        a.selectTab1(command);
    }

    public static void callSelectSecondLesson(OldDoHomeworkActivity a, boolean command) {
        a.selectTab2(command);
    }

    public static void callSelectThirdLesson(OldDoHomeworkActivity a, boolean command) {
        a.selectTab3(command);
    }

    public static void callShowExitDialog(OldDoHomeworkActivity a) {
        a.showExitHomeworkDialog();
    }

    public static void submitFeedback(OldDoHomeworkActivity a, String courseId, int currentClicked) {
        a.postFeedback(courseId, currentClicked);
    }

    public static AlertDialog getErrorDialog(OldDoHomeworkActivity a) {
        return a.errorDialog;
    }

    public static AlertDialog getExitDialog(OldDoHomeworkActivity a) {
        return a.exitDialog;
    }

    public static EditText getFeedbackInput(OldDoHomeworkActivity a) {
        return a.feedBackContent;
    }

    public static LinearLayout getGestureLayout(OldDoHomeworkActivity a) {
        // Same field as getGestureLayout.
        return a.listLayout;
    }

    public static LinearLayout getListContainer(OldDoHomeworkActivity a) {
        return a.listLayout;
    }

    public static TextView getGestureTitle(OldDoHomeworkActivity a) {
        // getGestureTitle and getLeftLabel both return textLeft, and getGestureValue and
        // getRightLabel both return textRight.
        return a.textLeft;
    }

    public static TextView getLeftLabel(OldDoHomeworkActivity a) {
        return a.textLeft;
    }

    public static TextView getGestureValue(OldDoHomeworkActivity a) {
        return a.textRight;
    }

    public static TextView getRightLabel(OldDoHomeworkActivity a) {
        return a.textRight;
    }

    public static TextView getHintText(OldDoHomeworkActivity a) {
        // Returns the exerciseTime text view under the hint name.
        return a.exerciseTime;
    }

    public static TextView getNoteText(OldDoHomeworkActivity a) {
        return a.note;
    }

    public static int getLandscapeOrientation(OldDoHomeworkActivity a) {
        // Read by listeners together with setLandscapeOrientation; enterFullScreen uses the stored
        // value as the requested orientation.
        return a.LANDSCAPE;
    }

    public static void setLandscapeOrientation(OldDoHomeworkActivity a, int v) {
        a.LANDSCAPE = v;
    }

    public static int getProblemType(OldDoHomeworkActivity a) {
        // Listeners read and write this through the pair of accessors, starting from 100.
        return a.problemType;
    }

    public static void setProblemType(OldDoHomeworkActivity a, int v) {
        a.problemType = v;
    }


    public static int getSavedPosition(OldDoHomeworkActivity a) {
        // Holds the position captured at the last full-screen toggle, or 0 before any toggle.
        return a.mSavePosition;
    }

    public static TextView getTabOneText(OldDoHomeworkActivity a) {
        return a.tab1;
    }

    public static TextView getTabTwoText(OldDoHomeworkActivity a) {
        return a.tab2;
    }

    public static TextView getTabThreeText(OldDoHomeworkActivity a) {
        // Tab views are exposed so listeners can restyle them the way the selectTab methods do.
        return a.tab3;
    }

    public static FrameLayout getVideoContainer(OldDoHomeworkActivity a) {
        return a.videoLayout;
    }
}
