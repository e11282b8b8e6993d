/*
 * Control overlay for a Polyv video player. It inflates one layout into itself, looks up the
 * playback, seek-bar, speed, bit-rate, like and danmu (bullet comment) views, and wires each one
 * either to its own onClick or to helper listener objects that are handed this controller.
 * setMediaPlayer must supply the PolyvVideoView before initVideoInfo, the progress refresh, the
 * speed calls or the play-state calls can reach the player. show and hide flip the showing flag
 * and queue or remove two handler messages: startHideTimer posts a delayed UPDATE_INPUTVIEW_MSG,
 * and updateProgressBars re-posts UPDATE_PROGRESS_MSG about once a second while showing is true.
 * The danmu colour, position and font size picked through onClick are kept in fields and sent with
 * the typed text through the DanmuFragment. Static pass-through methods at the end read or write
 * fields, or call internal methods, with the controller given as an argument.
 */
package com.valrira.hpcalligraphy.util;

import app.listener.DanmuFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.screencast.PolyvScreencastHelper;
import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvBaseMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import app.util.MediaControllerDanmuToggleClickListener;
import app.util.MediaControllerShowControlsClickListener;
import app.util.SeekBarListener;
import app.util.HideHandler;
import app.util.SpeedZeroClickListener;
import app.util.SpeedNormalClickListener;
import app.util.ProgressPreDrawListener;
import app.util.SpeedTwoListener;
import app.util.SpeedThreeListener;
import app.util.SpeedFourListener;
import app.util.AutoBitRateListener;
import app.util.LowBitRateListener;
import app.util.HighBitRateListener;
import app.util.SuperBitRateListener;
import app.util.ControlBarPreDrawListener;
import app.util.EditorEnterListener;
import app.util.MediaControllerBackClickListener;
import app.util.PanelClickListener;
import app.util.MediaControllerSpeedClickListener;
import app.util.SeekBarTouchListener;
import app.util.ProgressTouchListener;
import app.util.MediaControllerBitRateClickListener;
import app.util.ActivityFinishUtils;
import app.util.DateUtils;
import app.util.MediaControllerShareClickListener;
import app.util.MediaControllerPlayClickListener;
import app.util.MediaControllerNextClickListener;
import app.util.RotateClickHandler;

import app.image.ScreenUtil;
import keyboard.KeyboardUtils;

/**
 * Acts as the click listener for the danmu input views and the like layout, which go through
 * onClick below. The remaining buttons get their own listener objects, each built with a reference
 * to this controller.
 */
public class MediaController extends PolyvBaseMediaController implements View.OnClickListener {

    public IconTextView fullscreenIcon, playIcon;
    public ImageView screenshotButton;

    // 各个View
    public ImageView inputToggleButton;
    public ImageView redColorButton;
    public ImageView pinkColorButton;
    public ImageView greenColorButton;
    public ImageView blueColorButton;
    public ImageView yellowColorButton;
    public ImageView whiteColorButton;
    public ImageView lockButtonLeft, lockButtonRight;
    public TextView rollText;
    public TextView topText;
    public TextView bottomText;
    public TextView size16Text;
    public TextView size18Text;
    public TextView size24Text;
    public TextView danmuSendText;
    public RelativeLayout danmuPanelLayout, danmuInputLayout, danmuInputPanel, danmuBottomLayout;
    public EditText danmuEditText;
    public ImageView hideButton;
    public ImageView playButton;
    public ImageView nextButton;
    /**
     * progressBar is the landscape bar and smallProgressBar the portrait one. Both share
     * seekBarListener, and bindListeners gives progressBar a max of 1000, so its progress is in
     * thousandths of the video.
     */
    public SeekBar progressBar, smallProgressBar;
    public TextView durationView;
    public TextView currentTimeText, totalTimeText;
    public ImageView shareButton;
    public ImageView danmuToggle, danmuSwitch;//弹幕开关
    public TextView speedText;
    public ImageView likeIcon;
    public TextView likeCountText;
    public TextView titleText;
    public TextView bitRateText;
    public LinearLayout likeLayout;

    // 锁定控件
    public boolean controlsLocked = false;

    // 不同屏幕方向的布局
    public RelativeLayout titleBarLayout;
    public RelativeLayout topControlLayout;
    public View rootView;

    public Activity activity;
    public PolyvVideoView videoView;
    public PolyvVideoVO videoInfo;

    public DanmuFragment danmuFragment;

    /**
     * Bit-rate code as reported by the video view. When showBitRateDialogInternal has no video
     * info, 0 shows the auto option and 1, 2 and 3 show low, high and fluent.
     */
    public int bitRate = 0;
    /**
     * A new dialog is created each time one opens, and showLandscapeLayout dismisses whichever is
     * still showing.
     */
    public AlertDialog speedDialog, bitRateDialog;
    public Context context;
    /**
     * The current danmu style. initViews sets it to white, "roll" and "18" together with the
     * matching selected views, and sendDanmu passes all three along with the text.
     */
    public int danmuColor;
    public String danmuPosition;
    public String fontSize;
    public String title;
    /**
     * Set true only by show when the controller was hidden, and false only by hide.
     * updateProgressBars does nothing while it is false, which ends its once-a-second
     * rescheduling.
     */
    public boolean showing;
    /**
     * Written by updatePlayState from the player's isPlaying at each refresh.
     */
    public boolean wasPlaying;
    /**
     * Gates the like views: showPortraitLayout shows likeLayout only when this is true, and
     * setVideoLikedNum does nothing when it is false.
     */
    public boolean likeEnabled;
    /**
     * Total length in milliseconds, read once in initVideoInfo. durationText holds the same length
     * formatted from whole seconds.
     */
    public long duration;
    public String durationText;
    /**
     * Set through setSeeking. While it is true, updateProgressBars leaves the time texts and
     * thumbs alone so a drag is not overwritten, but it still refreshes the buffer bar and play
     * icon.
     */
    public boolean seeking;

    /**
     * speedIndex picks one entry, so its valid range is 0 to 4. The default index 1 plays at 1f.
     */
    public static final float[] speedValues = new float[]{0.75f, 1f, 1.25f, 1.50f, 2.00f};
    public int speedIndex = 1;
    // 是否能切换码率
    public boolean canSelectBitrate = true;

    /**
     * Message codes for handler. startHideTimer posts code 1 after its timeout, and show and
     * updateProgressBars post code 2.
     */
    public static final int UPDATE_INPUTVIEW_MSG = 1;
    public static final int UPDATE_PROGRESS_MSG = 2;

    // 是否是视频直播时调用
    public boolean live = false;
    /**
     * When false, show and showPortraitLayout keep danmuSwitch hidden, and setCanShowDanmu also
     * drops the fragment.
     */
    public boolean canShowDanmu = true;

    // 点击播放暂停按钮
    public OnClickListener playClickListener = new MediaControllerPlayClickListener(this);
    /**
     * All of these stay null until their setter is called, and every call site here checks them
     * for null before use.
     */
    public HiddenListener hiddenListener;
    public BackClickListener backClickListener;
    public SmallWindowListener smallWindowListener;
    public BoardChangeListener boardListener;
    public LikeListener likeListener;
    public BitRateListener bitRateListener;
    /**
     * One listener instance serves both seek bars, so it receives events from whichever bar the
     * current orientation shows.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarListener(this);
    public TextView.OnEditorActionListener editorActionListener = new EditorEnterListener(this);
    /**
     * Both message codes go through this one handler, so removeMessages on one code leaves any
     * message with the other code in the queue.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new HideHandler(this);

    public ShownListener shownListener;

    public void setOnShownListener(ShownListener shownListener) {
        this.shownListener = shownListener;
    }

    /**
     * Attached to both lock buttons in bindListeners.
     */
    public View.OnClickListener commonClickListener = new MediaControllerBackClickListener(this);

    /**
     * Attached to fullscreenIcon in bindListeners.
     */
    public View.OnClickListener smallWindowClickListener = new PanelClickListener(this);

    public OnClickListener speedClickListener = new MediaControllerSpeedClickListener(this);

    public OnTouchListener backgroundTouchListener = new SeekBarTouchListener(this);
    public OnTouchListener controlTouchListener = new ProgressTouchListener(this);
    public OnClickListener bitRateClickListener = new MediaControllerBitRateClickListener(this);
    public OnClickListener shareClickListener = new MediaControllerShareClickListener(this);
    public OnClickListener nextClickListener = new MediaControllerNextClickListener(this);
    /**
     * Attached to screenshotButton in initViews.
     */
    public OnClickListener rotateClickListener = new RotateClickHandler(this);
    /**
     * Attached to danmuToggle in initViews.
     */
    public OnClickListener colorClickListener = new MediaControllerDanmuToggleClickListener(this);

    // 开启/关闭弹幕
    public OnClickListener danmuSwitchClickListener = new MediaControllerShowControlsClickListener(this);

    /**
     * setOnShareListener ties the share button's visibility to whether this is null.
     */
    public ShareListener shareListener;
    // 投屏时选中的设备
    public LelinkServiceInfo serviceInfo;

    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Java runs the field initializers after super returns and before this body, so every listener
     * field above already holds this while all view fields are still null. initViews must run
     * before bindListeners, because bindListeners calls methods on the views it fills in.
     */
    public MediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException. exitActivity
        // later finishes this activity.
        activity = (Activity) this.context;
        // Passing this as the root attaches the inflated layout directly to the controller, so
        // findViewById in initViews searches it.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.ppw_media_controller, this);
        initViews();
        bindListeners();
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        // Every lookup here assumes ppw_media_controller contains the id. Most results are used
        // without a null check, so a missing view fails with a NullPointerException during
        // construction.
        titleText = (TextView) findViewById(R.id.polyv_media_controller_title);
        lockButtonLeft = (ImageView) findViewById(R.id.polyv_mediacontroller_lock_left);
        fullscreenIcon = (IconTextView) findViewById(R.id.polyv_mediacontroller_fullscreen_icon);
        lockButtonRight = (ImageView) findViewById(R.id.polyv_mediacontroller_lock_right);
        playButton = (ImageView) findViewById(R.id.polyv_mediacontroller_play_pause_mode_pv);
        nextButton = (ImageView) findViewById(R.id.polyv_mediacontroller_next);
        danmuPanelLayout = findViewById(R.id.share_danmu_call_portrait);
        danmuBottomLayout = findViewById(R.id.danmu_call_bottom);
        //横屏进度条
        progressBar = (SeekBar) findViewById(R.id.polyv_mediacontroller_seekbar);
        //竖屏进度条
        smallProgressBar = (SeekBar) findViewById(R.id.polyv_mediacontroller_seekbar_small);
        durationView = (TextView) findViewById(R.id.polyv_mediacontroller_duration);
        currentTimeText = (TextView) findViewById(R.id.polyv_mediacontroller_current);
        titleBarLayout = (RelativeLayout) findViewById(R.id.polyv_mediacontroller_title_layout);
        topControlLayout = (RelativeLayout) findViewById(R.id.polyv_mediacontroller_top_layout_controller);
        playIcon = (IconTextView) findViewById(R.id.polyv_mediacontroller_play_pause);
        //横屏时间控件
        totalTimeText = (TextView) findViewById(R.id.polyv_mediacontroller_total);
        bitRateText = (TextView) findViewById(R.id.polyv_mediacontroller_bitrate);

        shareButton = findViewById(R.id.share_view);
        speedText = (TextView) findViewById(R.id.polyv_mediacontroller_speed);
        screenshotButton = (ImageView) findViewById(R.id.media_controller_screen_shot);
        // The screenshot button is wired to rotateClickListener.
        screenshotButton.setOnClickListener(rotateClickListener);

        //横屏弹幕控件开关按钮
        danmuToggle = findViewById(R.id.danmu_send_local);//横屏发送弹幕
        danmuToggle.setOnClickListener(colorClickListener);
        danmuSwitch = findViewById(R.id.danmu_switch_local);//开关弹幕
        danmuSwitch.setOnClickListener(danmuSwitchClickListener);

        //弹幕发送绑定
        danmuInputLayout = findViewById(R.id.polyv_media_controller_youtube_input_layout);
        danmuInputPanel = findViewById(R.id.polyv_media_controller_youtube_input_panel);
        inputToggleButton = findViewById(R.id.polyv_media_controller_youtube_input_toggle_button);
        hideButton = findViewById(R.id.polyv_media_controller_youtube_input_hide_button);
        danmuEditText = findViewById(R.id.polyv_media_controller_youtube_input_edit_text);
        whiteColorButton = findViewById(R.id.dm_white);
        blueColorButton = findViewById(R.id.dm_blue);
        greenColorButton = findViewById(R.id.dm_green);
        pinkColorButton = findViewById(R.id.dm_pink);
        redColorButton = findViewById(R.id.dm_red);
        yellowColorButton = findViewById(R.id.dm_yellow);
        rollText = findViewById(R.id.dm_roll);
        topText = findViewById(R.id.dm_top);
        bottomText = findViewById(R.id.dm_bottom);
        size16Text = findViewById(R.id.dm_16);
        size18Text = findViewById(R.id.dm_18);
        size24Text = findViewById(R.id.dm_24);
        danmuSendText = findViewById(R.id.slayout_send_all);
        // The input toggle, hide button, colour, position, size, edit text and send views all
        // route to onClick, which tells them apart by view id.
        inputToggleButton.setOnClickListener(this);
        hideButton.setOnClickListener(this);
        whiteColorButton.setOnClickListener(this);
        // danmuToggle starts selected. setControlsVisible only calls danmuFragment.show when it
        // finds the toggle unselected.
        danmuToggle.setSelected(true);
        // 初始化默认选项
        whiteColorButton.setSelected(true);
        rollText.setSelected(true);
        size18Text.setSelected(true);
        danmuColor = Color.WHITE;
        danmuPosition = "roll";
        fontSize = "18";
        yellowColorButton.setOnClickListener(this);
        redColorButton.setOnClickListener(this);
        pinkColorButton.setOnClickListener(this);
        greenColorButton.setOnClickListener(this);
        blueColorButton.setOnClickListener(this);
        rollText.setOnClickListener(this);
        topText.setOnClickListener(this);
        bottomText.setOnClickListener(this);
        size16Text.setOnClickListener(this);
        size18Text.setOnClickListener(this);
        size24Text.setOnClickListener(this);
        danmuEditText.setOnClickListener(this);
        danmuEditText.setOnEditorActionListener(editorActionListener);
        danmuSendText.setOnClickListener(this);

        // A click on the like layout reaches onLikeClicked through onClick.
        likeLayout = (LinearLayout) findViewById(R.id.polyv_mediacontroller_like_layout);
        likeLayout.setOnClickListener(this);
        likeIcon = (ImageView) findViewById(R.id.polyv_mediacontroller_like_icon);
        likeCountText = (TextView) findViewById(R.id.polyv_mediacontroller_like_count);
    }

    /**
     * Called once, from the constructor, after initViews has looked up every view it touches.
     */
    public final void bindListeners() {
        // 绑定控件锁的点击事件
        lockButtonLeft.setOnClickListener(commonClickListener);
        fullscreenIcon.setOnClickListener(smallWindowClickListener);
        lockButtonRight.setOnClickListener(commonClickListener);
        playButton.setOnClickListener(playClickListener);
        nextButton.setOnClickListener(nextClickListener);

        smallProgressBar.setOnSeekBarChangeListener(seekBarListener);
        // Both bars have their padding cleared, so the track spans the bar's full width.
        smallProgressBar.setPadding(0, 0, 0, 0);
        if (progressBar != null) {
            progressBar.setPadding(0, 0, 0, 0);
            progressBar.setOnSeekBarChangeListener(seekBarListener);
            // Clicks on the landscape bar are disabled. Its position changes arrive through
            // seekBarListener.
            progressBar.setClickable(false);
            progressBar.setThumbOffset(1);
            // The pre-draw listener is added only if the bar is visible at bind time. A bar shown
            // later does not get one from here.
            if (progressBar.getVisibility() == View.VISIBLE){
                progressBar.getViewTreeObserver().addOnPreDrawListener(new ProgressPreDrawListener(this));
            }
            // The 1000 max matches updateProgressBars, which sets progress as 1000 × position /
            // duration.
            progressBar.setMax(1000);
        }
        // The portrait bar's pre-draw listener depends on danmuBottomLayout's visibility, not on
        // the bar's own.
        if (smallProgressBar != null && danmuBottomLayout.getVisibility() == View.VISIBLE) {
            smallProgressBar.getViewTreeObserver().addOnPreDrawListener(new ControlBarPreDrawListener(this));
        }
        shareButton.setOnClickListener(shareClickListener);
        playIcon.setOnClickListener(playClickListener);
        speedText.setOnClickListener(speedClickListener);
        bitRateText.setOnClickListener(bitRateClickListener);
    }

    /**
     * Does nothing until setMediaPlayer has set videoView. The duration is turned into whole
     * seconds before formatting, so 125000 ms is passed to formatClock as 125.
     */
    public void initVideoInfo() {
        if (videoView != null) {
            videoInfo = videoView.getVideo();
            duration = videoView.getDuration();
            durationText = DateUtils.formatClock((int) (duration / 1000));
            if (durationView != null) {
                durationView.setText(durationText);
            }
            if (totalTimeText != null) {
                // The combined label starts at zero elapsed time. updateProgressBars rewrites it
                // on each refresh as current time / durationText.
                totalTimeText.setText("00:00/" + durationText);
            }
            bitRate = videoView.getBitRate();
            // Unlike the two time views above, bitRateText is used without a null check.
            bitRateText.setText(PolyvBitRate.getBitRateName(bitRate));
        }
    }

    @Override
    public void setMediaPlayer(IPolyvVideoView mediaPlayer) {
        // Any IPolyvVideoView that is not a PolyvVideoView makes this cast throw
        // ClassCastException.
        videoView = (PolyvVideoView) mediaPlayer;
    }

    @Override
    public void show() {
        // The default auto-hide delay is 3000 ms.
        show(3000);
    }

    @Override
    public void show(int timeout) {
        // With no danmu fragment attached, the danmu switch and send buttons are hidden on every
        // show call.
        if (danmuFragment == null){
            danmuSwitch.setVisibility(GONE);
            danmuToggle.setVisibility(GONE);
        }
        // Only a call made while hidden changes layout visibility. A call made while already
        // showing skips straight to the progress refresh and the timer reset.
        if (!showing) {
            showing = true;
            // In landscape the danmu switch and panels are revealed here, which undoes the hiding
            // done in showLandscapeLayout.
            if (!isPortrait() && canShowDanmu) {
                danmuSwitch.setVisibility(View.VISIBLE);
                danmuPanelLayout.setVisibility(View.VISIBLE);
                danmuBottomLayout.setVisibility(View.VISIBLE);
            }
            requestFocus();
            setVisibility(VISIBLE);
            // When unlocked, fullscreenIcon is made invisible. When controlsLocked is true, it is
            // made visible again.
            if (!controlsLocked) {
                if (fullscreenIcon.getVisibility() == VISIBLE) {
                    fullscreenIcon.setVisibility(INVISIBLE);
                }
            } else { // 加当前是锁状态则显示左右两边的锁
                if (fullscreenIcon.getVisibility() == INVISIBLE) {
                    fullscreenIcon.setVisibility(View.VISIBLE);
                }
            }
        }
        // 更新底部控件的显示
        handler.removeMessages(UPDATE_PROGRESS_MSG);
        // The pending progress message was just removed, so exactly one stays queued. Repeated
        // show calls therefore never start parallel refresh loops.
        handler.sendEmptyMessage(UPDATE_PROGRESS_MSG);
        // 更新自动隐藏的时间
        startHideTimer(timeout);
    }

    @Override
    public void hide() {
        // 显示时才隐藏
        if (showing) {
            // Closing the danmu input first also hides the keyboard when the input bar was open.
            setControlsVisible(GONE);
            // Removing both codes cancels the pending auto-hide and stops the progress loop,
            // because updateProgressBars no longer re-posts once showing is false.
            handler.removeMessages(UPDATE_INPUTVIEW_MSG);
            handler.removeMessages(UPDATE_PROGRESS_MSG);
            // This line is only reached while showing is true, so it always leaves it false.
            showing = !showing;
            setVisibility(GONE);
            if (hiddenListener != null) {
                hiddenListener.onHidden();
            }
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    // 显示或隐藏弹幕输入栏
    public final void setControlsVisible(int visibility) {
        // Opening the input bar turns danmu display on if it was off, then shows the controller
        // with no auto-hide.
        if (visibility == View.VISIBLE) {
            if (!danmuToggle.isSelected()) {
                danmuToggle.setSelected(true);
                if (danmuFragment != null) {
                    danmuFragment.show();
                }
            }
            // show(-1) runs before the three GONE calls. In landscape, show may have just made the
            // danmu switch and panels visible, and these lines hide them again behind the input
            // bar.
            show(-1);
            danmuSwitch.setVisibility(GONE);
            danmuPanelLayout.setVisibility(GONE);
            danmuBottomLayout.setVisibility(GONE);
            danmuEditText.requestFocus();
            // Each time the bar opens it starts with empty text.
            danmuEditText.setText("");
            KeyboardUtils.showKeyboard(danmuEditText, context);
        } else if (danmuInputLayout.getVisibility() == View.VISIBLE) {
            // The keyboard is hidden only when the input bar was actually open.
            KeyboardUtils.hideKeyboard(danmuEditText, context);
        }
        // In both cases the style panel is collapsed and its toggle cleared, so the bar always
        // opens or closes with the panel shut.
        inputToggleButton.setSelected(false);
        danmuInputPanel.setVisibility(GONE);
        danmuInputLayout.setVisibility(visibility);
    }

    /**
     * Builds a new right-aligned speed panel on each call and keeps it in speedDialog, so
     * showLandscapeLayout can dismiss it.
     */
    public final void showSpeedDialogInternal() {
        speedDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).create();
        Window window = speedDialog.getWindow();
        // AlertDialog builds its own content when it is first shown, so the custom layout is set
        // on the window after show to keep it from being replaced.
        speedDialog.show();
        window.setContentView(R.layout.ppw_item_show_speed);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen height, no background dimming and right gravity make the dialog a side panel
        // over the video.
        lp.height = ScreenUtil.getScreenHeight(context);
        lp.dimAmount = 0;
        window.setAttributes(lp);
        window.setGravity(Gravity.RIGHT);
        TextView zeroSpeed = window.findViewById(R.id.ppw_speed_0_25);
        TextView normalSpeed = window.findViewById(R.id.ppw_speed_1);
        TextView twoSpeed = window.findViewById(R.id.ppw_speed_1_25);
        TextView threeSpeed = window.findViewById(R.id.ppw_speed_1_5);
        TextView fourSpeed = window.findViewById(R.id.ppw_speed_2);
        // Each option gets its own listener object, built with this controller.
        zeroSpeed.setOnClickListener(new SpeedZeroClickListener(this));
        normalSpeed.setOnClickListener(new SpeedNormalClickListener(this));
        twoSpeed.setOnClickListener(new SpeedTwoListener(this));
        threeSpeed.setOnClickListener(new SpeedThreeListener(this));
        fourSpeed.setOnClickListener(new SpeedFourListener(this));
    }

    /**
     * 切换锁的状态
     */
    public void toggleControlsLock(boolean locked) {
        // The flag is stored before toggling, because show reads controlsLocked to decide
        // fullscreenIcon's visibility.
        controlsLocked = locked;
        // Each call flips visibility: a showing controller is hidden, and a hidden one is shown
        // with the 3000 ms timeout.
        if (isShowing()) {
            hide();
        } else {
            show();
        }
    }

    public void setOnHiddenListener(HiddenListener listener) {
        hiddenListener = listener;
    }

    public void setOnBitRateChangeListener(BitRateListener listener) {
        bitRateListener = listener;
    }

    public void setOnSmallWindowListener(SmallWindowListener smallWindowListener) {
        this.smallWindowListener = smallWindowListener;
    }

    public void setOnLikeClickListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setonbackclickListener(BackClickListener listener) {
        this.backClickListener = listener;
    }

    public void setOnBoardChangeListener(BoardChangeListener listener) {
        boardListener = listener;
    }

    public void setIsLive(boolean isLive) {
        live = isLive;
        // These seek, time, speed, bit-rate and play views are hidden on every call, whatever
        // isLive is. Nothing in this class makes them visible again.
        bitRateText.setVisibility(GONE);
        playButton.setVisibility(GONE);
        currentTimeText.setVisibility(GONE);
        totalTimeText.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        smallProgressBar.setVisibility(GONE);
        durationView.setVisibility(GONE);
        speedText.setVisibility(GONE);
    }

    /**
     * 返回模式,true竖屏模式,false全屏模式
     */
    public final boolean isPortrait() {
        // Only ORIENTATION_PORTRAIT counts as portrait, so any other reported orientation gets the
        // landscape behaviour in show.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Shows the landscape title bar, top controls, next and play buttons, and hides the danmu
     * panels, switch and like layout. showPortraitLayout is its mirror image.
     */
    public void showLandscapeLayout(String title) {
        this.title = title;
        if (titleText != null) {
            titleText.setText(this.title);
        }
        // 横屏显示下一节
        if (nextButton != null) {
            nextButton.setVisibility(View.VISIBLE);
        }
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
        // 横竖屏切换时，隐藏已打开的弹窗
        if (speedDialog != null && speedDialog.isShowing()) {
            speedDialog.dismiss();
        }
        if (bitRateDialog != null && bitRateDialog.isShowing()) {
            bitRateDialog.dismiss();
        }
        if (topControlLayout != null) {
            topControlLayout.setVisibility(View.VISIBLE);
        }
        if (titleBarLayout != null) {
            titleBarLayout.setVisibility(View.VISIBLE);
        }
        if (danmuPanelLayout != null) {
            danmuPanelLayout.setVisibility(View.GONE);
        }
        if (danmuBottomLayout != null) {
            danmuBottomLayout.setVisibility(View.GONE);
        }
        if (danmuSwitch != null) {
            danmuSwitch.setVisibility(View.GONE);
        }
        if (likeLayout != null) {
            likeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the title bar, top controls, next and play buttons, and shows the danmu panels.
     * danmuSwitch and likeLayout appear only when canShowDanmu and likeEnabled allow them.
     */
    public void showPortraitLayout(String title) {
        this.title = title;
        if (titleText != null) {
            titleText.setText(this.title);
        }
        if (nextButton != null) {
            nextButton.setVisibility(View.GONE);
        }
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
        }
        if (topControlLayout != null) {
            topControlLayout.setVisibility(View.GONE);
        }
        if (titleBarLayout != null) {
            titleBarLayout.setVisibility(View.GONE);
        }
        if (danmuPanelLayout != null) {
            danmuPanelLayout.setVisibility(View.VISIBLE);
        }
        if (danmuBottomLayout != null) {
            danmuBottomLayout.setVisibility(View.VISIBLE);
        }
        if (danmuSwitch != null && canShowDanmu) {
            danmuSwitch.setVisibility(View.VISIBLE);
        }
        if (likeLayout != null && likeEnabled) {
            likeLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setOnShareListener(ShareListener listener) {
        this.shareListener = listener;
        if (shareListener == null) {
            // INVISIBLE keeps the share button's space in the layout, while GONE would let
            // neighbouring views shift.
            shareButton.setVisibility(View.INVISIBLE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }
    }

    // 定时自动隐藏
    public final void startHideTimer(int timeout) {
        // Any earlier pending timer is cancelled, so only the latest timeout counts.
        handler.removeMessages(UPDATE_INPUTVIEW_MSG);
        // A timeout of zero or less leaves no timer, so show(-1) keeps the controls up until hide
        // is called.
        if (timeout > 0) {//如果是默认参数 -1/0
            handler.sendMessageDelayed(handler.obtainMessage(UPDATE_INPUTVIEW_MSG), timeout);
        }
    }

    /**
     * 更新时间状态
     */
    public final void updateProgressBars() {
        // Only runs while the controller is showing and a player is set. Otherwise the refresh
        // chain stops, because nothing below re-posts the message.
        if (showing && videoView != null) {
            int newPosition = videoView.getCurrentPosition();
            // The duration is rounded down to whole seconds. For example, 65432 ms becomes 65000.
            int duration = (videoView.getDuration() / 1000) * 1000;
            // A finished video, or a position past the rounded duration, is pinned to the end, so
            // the bar reaches full and the time label matches the total.
            if (videoView.isCompletedState() || newPosition > duration) {
                newPosition = duration;
            }
            int bufPercent = videoView.getBufferPercentage();

            if (!seeking) {
                currentTimeText.setText(DateUtils.formatClock(newPosition / 1000));
                totalTimeText.setText(DateUtils.formatClock(newPosition / 1000) + "/" + durationText);
                if (duration > 0) {
                    // The product is done in long to avoid int overflow. Position 32500 with
                    // duration 65000 gives 1000 × 32500 / 65000 = 500, which is the midpoint on
                    // the 0–1000 scale.
                    long pos = 1000L * newPosition / duration;
                    progressBar.setProgress((int) pos);
                    smallProgressBar.setProgress((int) pos);
                } else {
                    progressBar.setProgress(0);
                    smallProgressBar.setProgress(0);
                }
            }
            // The buffer percentage is scaled to the same 0–1000 range: 40 percent becomes 400.
            progressBar.setSecondaryProgress(bufPercent * 1000 / 100);
            smallProgressBar.setSecondaryProgress(bufPercent * 1000 / 100);
            // Shows the pause icon while playing and the play icon otherwise. This duplicates
            // updatePlayState's icon logic without its danmu sync.
            if (videoView.isPlaying()) {
                playIcon.setText(context.getString(R.string.polyv_media_controller_pause));
                playButton.setImageResource(R.mipmap.ic_media_controller_pause);
            } else {
                playIcon.setText(context.getString(R.string.polyv_media_controller_realplay));
                playButton.setImageResource(R.mipmap.ic_media_controller_playing);
            }

            // The delay lands the next refresh on the next whole second of playback. At 32500 ms
            // it waits 1000 − 500 = 500 ms.
            handler.sendMessageDelayed(handler.obtainMessage(UPDATE_PROGRESS_MSG),
                    1000 - (newPosition % 1000));
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only the views wired to this in initViews. Ids not listed fall through with no
        // effect.
        switch (v.getId()) {
            // Tapping the text field collapses the style panel but leaves the keyboard up.
            case R.id.polyv_media_controller_youtube_input_edit_text:
                danmuInputPanel.setVisibility(GONE);
                inputToggleButton.setSelected(false);
                break;
            // The hide button closes the whole controller, and the input bar with it through
            // hide's setControlsVisible(GONE).
            case R.id.polyv_media_controller_youtube_input_hide_button:
                hide();
                break;
            case R.id.dm_white:
                selectColor(Color.WHITE);
                break;
            case R.id.dm_yellow:
                selectColor(Color.YELLOW);
                break;
            case R.id.dm_red:
                selectColor(Color.RED);
                break;
            case R.id.dm_pink:
                // The pink button maps to Color.MAGENTA, and selectColor maps MAGENTA back to
                // pinkColorButton.
                selectColor(Color.MAGENTA);
                break;
            case R.id.dm_green:
                selectColor(Color.GREEN);
                break;
            case R.id.dm_blue:
                selectColor(Color.BLUE);
                break;
            case R.id.dm_roll:
                selectDanmuPosition("roll");
                break;
            case R.id.dm_top:
                selectDanmuPosition("top");
                break;
            case R.id.dm_bottom:
                selectDanmuPosition("bottom");
                break;
            case R.id.dm_16:
                selectFontSize("16");
                break;
            case R.id.dm_18:
                selectFontSize("18");
                break;
            case R.id.dm_24:
                selectFontSize("24");
                break;
            case R.id.slayout_send_all:
                sendDanmu();
                break;
            case R.id.polyv_media_controller_youtube_input_toggle_button:
                toggleInputPanel();
                break;
            case R.id.polyv_mediacontroller_like_layout:
                onLikeClicked();
                break;
        }
    }

    public final void onLikeClicked() {
        if (likeListener != null) {
            likeListener.onLike();
        }
    }

    /**
     * All six colour buttons are cleared first, so at most one stays selected. A colour that
     * matches none of the cases is still stored, but leaves no button selected.
     */
    public final void selectColor(int color) {
        danmuColor = color;
        redColorButton.setSelected(false);
        whiteColorButton.setSelected(false);
        greenColorButton.setSelected(false);
        blueColorButton.setSelected(false);
        pinkColorButton.setSelected(false);
        yellowColorButton.setSelected(false);
        switch (color) {
            case Color.RED:
                redColorButton.setSelected(true);
                break;
            case Color.WHITE:
                whiteColorButton.setSelected(true);
                break;
            case Color.GREEN:
                greenColorButton.setSelected(true);
                break;
            case Color.BLUE:
                blueColorButton.setSelected(true);
                break;
            case Color.MAGENTA:
                pinkColorButton.setSelected(true);
                break;
            case Color.YELLOW:
                yellowColorButton.setSelected(true);
                break;
        }
    }

    /**
     * A null position is stored first, and then the string switch throws NullPointerException. An
     * unknown string leaves all three position views unselected.
     */
    public final void selectDanmuPosition(String position) {
        danmuPosition = position;
        rollText.setSelected(false);
        topText.setSelected(false);
        bottomText.setSelected(false);
        switch (position) {
            case "top":
                topText.setSelected(true);
                break;
            case "roll":
                rollText.setSelected(true);
                break;
            case "bottom":
                bottomText.setSelected(true);
                break;
        }
    }

    /**
     * Works the same way as selectDanmuPosition: the value is stored, all three views are cleared,
     * and only an exact "16", "18" or "24" is highlighted.
     */
    public final void selectFontSize(String fontSize) {
        this.fontSize = fontSize;
        size16Text.setSelected(false);
        size18Text.setSelected(false);
        size24Text.setSelected(false);
        switch (fontSize) {
            case "16":
                size16Text.setSelected(true);
                break;
            case "18":
                size18Text.setSelected(true);
                break;
            case "24":
                size24Text.setSelected(true);
                break;
        }
    }

    /**
     * The style panel and the keyboard toggle together: opening the panel shows the keyboard, and
     * closing it hides the keyboard.
     */
    public final void toggleInputPanel() {
        if (danmuInputPanel.getVisibility() == View.VISIBLE) {
            danmuInputPanel.setVisibility(GONE);
            inputToggleButton.setSelected(false);
            KeyboardUtils.hideKeyboard(danmuEditText, context);
        } else {
            danmuInputPanel.setVisibility(VISIBLE);
            inputToggleButton.setSelected(true);
            KeyboardUtils.showKeyboard(danmuEditText, context);
        }
    }

    /**
     * Sends only when a fragment is attached, but hides the controller in either case.
     */
    public final void sendDanmu() {
        if (danmuFragment != null) {
            String message = danmuEditText.getText().toString();
            for (int i = 0; i < message.length(); i++) {
                char c = message.charAt(i);
                // Characters below U+0020, surrogate halves and U+FFFE/U+FFFF become "*". For
                // example, an emoji stored as a surrogate pair turns into "**".
                if (!((c >= 0x0020 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD))) {
                    // replace swaps every copy of that character in one pass. The string keeps its
                    // length, so the loop index stays valid.
                    message = message.replace(String.valueOf(c), "*");
                }
            }
            // The text is sent with the current position, size and colour. An empty message is
            // still passed on.
            danmuFragment.send(videoView, message, danmuPosition, fontSize,
                    danmuColor);
        }
        hide();
    }

    public final void showBitRateDialogInternal() {
        bitRateDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).create();
        Window window = bitRateDialog.getWindow();
        bitRateDialog.show();
        window.setContentView(R.layout.ppw_item_show_bitrate);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ScreenUtil.getScreenHeight(context);
        lp.dimAmount = 0;
        window.setAttributes(lp);
        window.setGravity(Gravity.RIGHT);
        TextView auto = window.findViewById(R.id.ppw_bitrate_auto);
        TextView low = window.findViewById(R.id.ppw_bitrate_low);
        TextView high = window.findViewById(R.id.ppw_bitrate_high);
        TextView fluent = window.findViewById(R.id.ppw_bitrate_fluent);
        // With video info, the number of definitions decides the options: 3 shows fluent, high and
        // low, 2 shows high and low, and 1 shows low. The auto option is not touched in this
        // branch.
        if (videoInfo != null) {
            switch (videoInfo.getDfNum()) {
                case 3:
                    fluent.setVisibility(View.VISIBLE);
                    high.setVisibility(View.VISIBLE);
                    low.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    high.setVisibility(View.VISIBLE);
                    low.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    low.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Without video info, only the option matching the current bitRate code is made
            // visible.
            switch (bitRate) {
                case 1:
                    low.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    high.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    fluent.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    auto.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Listeners go on all four options, including those not made visible above.
        auto.setOnClickListener(new AutoBitRateListener(this));
        low.setOnClickListener(new LowBitRateListener(this));
        high.setOnClickListener(new HighBitRateListener(this));
        fluent.setOnClickListener(new SuperBitRateListener(this));
    }

    //退出当前Activity
    public void exitActivity() {
        // Hiding first removes the pending handler messages and closes the input keyboard before
        // the activity finishes.
        hide();
        ActivityFinishUtils.finishActivity(activity);
    }

    public void setCanSelectBitrate(boolean canSelectBitrate) {
        this.canSelectBitrate = canSelectBitrate;
        // When disabled, bitRateText stops receiving clicks, so bitRateClickListener cannot open
        // the dialog.
        if (canSelectBitrate) {
            bitRateText.setEnabled(true);
        } else {
            bitRateText.setEnabled(false);
        }
    }

    public void setDanmuFragment(DanmuFragment danmuFragment) {
        this.danmuFragment = danmuFragment;
    }

    /**
     * Passing true only stores the flag. Passing false also destroys and drops the fragment, so
     * later show calls keep the danmu buttons hidden.
     */
    public void setCanShowDanmu(boolean canShowDanmu) {
        this.canShowDanmu = canShowDanmu;
        if (!canShowDanmu) {
            if (danmuFragment != null) {
                danmuFragment.destroy();
                // With the fragment nulled, sendDanmu sends nothing and updatePlayState no longer
                // pauses or resumes danmu.
                danmuFragment = null;
            }
            danmuToggle.setSelected(false);
            danmuToggle.setVisibility(GONE);
            danmuSwitch.setVisibility(GONE);
        }
    }

    @Override
    public void setAnchorView(View view) {}

    public void resetSpeed() {
        // Re-applies the stored speed to the player. videoView must already be set, because it is
        // not null-checked here.
        videoView.setSpeed(speedValues[speedIndex]);
    }

    public void setSpeed(int speedIndex) {
        // Only indexes 0 to 4 are accepted. Any other value throws before any state changes.
        if (speedIndex < 0 || speedIndex >= speedValues.length) {
            throw new IllegalArgumentException("请设置正确的倍率");
        }
        this.speedIndex = speedIndex;
        // The label uses Float's string form: index 0 shows "0.75X", and index 4 shows "2.0X".
        speedText.setText(speedValues[this.speedIndex] + "X");
        // The index and label are stored even without a player, and resetSpeed can apply them to
        // the player later.
        if (videoView != null) {
            videoView.setSpeed(speedValues[speedIndex]);
        }
    }

    public void setLikeState(boolean enabled, boolean liked, String count) {
        likeEnabled = enabled;
        // When enabled, only the icon and count are set. likeLayout is made visible by
        // showPortraitLayout, not here.
        if (likeEnabled) {
            if (liked) {
                likeIcon.setImageResource(R.mipmap.al_btn_liked);
            } else {
                likeIcon.setImageResource(R.mipmap.al_btn_like);
            }
            likeCountText.setText(count);
        } else {
            likeLayout.setVisibility(GONE);
        }
    }

    public void setVideoLikedNum(String num) {
        // Always switches to the liked icon, and does so only when likes are enabled.
        if (likeEnabled) {
            likeIcon.setImageResource(R.mipmap.al_btn_liked);
            likeCountText.setText(num);
        }
    }

    public void setNextButtonVisible(boolean visible) {
        if (visible) {
            nextButton.setVisibility(VISIBLE);
        }else{
            nextButton.setVisibility(GONE);
        }
    }

    /**
     * Flips the player between playing and paused, then refreshes the icons and danmu through
     * updatePlayState, even when no player is set.
     */
    public void togglePlayPause() {
        if (videoView != null) {
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
        }
        updatePlayState();
    }

    /** Pauses the video; updateState also redraws the play button. */
    public void pause(boolean updateState) {
        if (videoView != null) videoView.pause();
        if (updateState) updatePlayState();
    }

    public void resume() {
        if (videoView != null) videoView.start();
        updatePlayState();
    }

    public final void updatePlayState() {
        // Returns early until the views and the player exist, so calls made before setMediaPlayer
        // do nothing.
        if (playButton == null || videoView == null || playIcon == null) return;
        if (videoView.isPlaying()) {
            // Danmu motion follows the player: it resumes while the video plays and pauses
            // otherwise.
            if (danmuFragment != null) danmuFragment.resume();
            wasPlaying = true;
            playIcon.setText(context.getString(R.string.polyv_media_controller_pause));
            playButton.setImageResource(R.mipmap.ic_media_controller_pause);
        } else {
            if (danmuFragment != null) danmuFragment.pause();
            wasPlaying = false;
            playIcon.setText(context.getString(R.string.polyv_media_controller_realplay));
            playButton.setImageResource(R.mipmap.ic_media_controller_playing);
        }
    }

    /**
     * Static pass-through methods, each of which reads or writes one field or calls one method on
     * the controller passed in.
     */
    public static PolyvVideoView getVideoView(MediaController c) { return c.videoView; }
    public static DanmuFragment getDanmuFragment(MediaController c) { return c.danmuFragment; }
    public static BitRateListener getBitRateListener(MediaController c) { return c.bitRateListener; }
    public static AlertDialog getSpeedDialog(MediaController c) { return c.speedDialog; }
    public static AlertDialog getBitRateDialog(MediaController c) { return c.bitRateDialog; }
    public static SeekBar getSmallProgressBar(MediaController c) { return c.smallProgressBar; }
    public static SeekBar getProgressBar(MediaController c) { return c.progressBar; }
    public static int getBitRate(MediaController c) { return c.bitRate; }
    public static void setBitRate(MediaController c, int bitRate) { c.bitRate = bitRate; }
    public static BoardChangeListener getBoardListener(MediaController c) { return c.boardListener; }
    public static ImageView getDanmuToggle(MediaController c) { return c.danmuToggle; }
    public static void setSeeking(MediaController c, boolean seeking) { c.seeking = seeking; }
    public static TextView getTotalTimeView(MediaController c) { return c.totalTimeText; }
    public static TextView getCurrentTimeView(MediaController c) { return c.currentTimeText; }
    public static SmallWindowListener getSmallWindowListener(MediaController c) { return c.smallWindowListener; }
    public static ShareListener getShareListener(MediaController c) { return c.shareListener; }
    public static BackClickListener getBackClickListener(MediaController c) { return c.backClickListener; }
    public static Context getControllerContext(MediaController c) { return c.context; }
    public static String getDurationText(MediaController c) { return c.durationText; }
    public static long getDuration(MediaController c) { return c.duration; }
    public static boolean isPortraitMode(MediaController c) { return c.isPortrait(); }
    public static void updateProgress(MediaController c) { c.updateProgressBars(); }
    public static void showSpeedDialog(MediaController c) { c.showSpeedDialogInternal(); }
    public static void showBitRateDialog(MediaController c) { c.showBitRateDialogInternal(); }
    public static void setControlsVisibility(MediaController c, int visibility) { c.setControlsVisible(visibility); }
    public static void sendDanmuFromInput(MediaController c) { c.sendDanmu(); }
    public static void scheduleAutoHide(MediaController c, int timeout) { c.startHideTimer(timeout); }

    public PolyvVideoView getVideoView() { return videoView; }

    /**
     * Returns the code last stored by initVideoInfo or by the static setBitRate.
     */
    public int getCurrentPlayBitrate() { return bitRate; }

    /** The cast device the user picked: it is connected through the screencast helper. */
    public void setServiceInfo(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
        PolyvScreencastHelper.getInstance(getContext()).connect(serviceInfo);
    }

    public interface BitRateListener {
        void onBitRateChange();
    }

    public interface ShownListener{}

    public interface HiddenListener {
        void onHidden();
    }

    public interface BackClickListener {
        void onBackClick();
    }

    public interface SmallWindowListener {
        void onSmallWindowChange();
    }

    /**
     * Only stored by setOnBoardChangeListener and returned by getBoardListener. This class never
     * calls it itself.
     */
    public interface BoardChangeListener {
        void onBoardShow();

        void onBoardHide();
    }

    public interface ShareListener {
        void onShare();
    }

    public interface LikeListener {
        void onLike();
    }

}
