/*
 * Drives the member's class homework home screen: a pull-to-refresh list of HomeworkItem rows,
 * header icons, and a VIP dialog shown before a quiz starts. onCreate loads saved login values,
 * binds views and click listeners, then fetches member/classes/home once. A header pull fetches it
 * again with keepOld true. The reply goes to HomeworkListCallback and failures go to
 * HomeworkListErrorListener, both built with this activity. The static accessors expose the views,
 * items, adapter and VIP fields to code that holds only an activity reference. showVipDialog
 * builds its message from isVip and vipDays, so those fields should be set before it is called.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.HomeworkClassClickListener;
import app.listeners.HomeworkFinishListener;
import app.listeners.HomeworkItemClickListener2;
import app.listeners.HomeworkListCallback;
import app.listeners.HomeworkListErrorListener;
import listeners.HomeworkListRequest;
import app.listeners.HomeworkQuestionStoreClickListener;
import app.listeners.VipDialogStartHomeworkClickListener;
import app.listeners.HomeworkStartListener;
import app.listeners.HomeworkToClassMessageListener;
import app.listeners.HomeworkListRechargeClickListener;
import app.listeners.VipRequiredClickListener;

import app.model.HomeworkItem;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.HomeworkRecordAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;

import java.util.ArrayList;
import java.util.List;

public class HomeworkListActivity extends OldBaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnPullListener, PullToRefreshView.OnPullHalfListener {

    public TextView iconBack;
    public TextView tvTitle;

    public PullToRefreshView refreshView;
    /**
     * A MyListView rather than a plain ListView, bound to the same items list as the adapter.
     */
    public MyListView listView;
    public FrameLayout loadingView;
    public FrameLayout emptyView;
    public ImageView imageLeft;
    public ImageView imageCenter;
    public ImageView imageEnd;
    public ImageView imageEnd2;
    public Button actionButton;
    /**
     * Loaded from the rotate animation resource in initData. Nothing in this class starts it.
     */
    public Animation animation;

    public RequestQueue requestQueue = null;
    public Typeface typeface;

    public String cookies;
    public String token;

    public List<HomeworkItem> items;
    public HomeworkRecordAdapter adapter;

    /**
     * The most recent dialog from showVipDialog. Each call replaces it with a new one.
     */
    public AlertDialog dialog;

    /**
     * Written through the static setters and read by showVipDialog when it builds the dialog text.
     */
    public boolean isVip;
    public int vipDays;

    /**
     * Static accessors over the fields. Several pairs below return the same object under different
     * names.
     */
    public static List getItems(HomeworkListActivity activity) {
        return activity.items;
    }

    public static int getVipDays(HomeworkListActivity activity) {
        return activity.vipDays;
    }

    public static HomeworkRecordAdapter getAdapter(HomeworkListActivity activity) {
        return activity.adapter;
    }

    public static PullToRefreshView getRefreshView(HomeworkListActivity activity) {
        return activity.refreshView;
    }

    public static FrameLayout getEmptyView(HomeworkListActivity activity) {
        return activity.emptyView;
    }

    public static String getCookies(HomeworkListActivity activity) {
        return activity.cookies;
    }

    public static AlertDialog getDialog(HomeworkListActivity activity) {
        return activity.dialog;
    }

    public static boolean getVip(HomeworkListActivity activity) {
        return activity.isVip;
    }

    public static ImageView getImageCenter(HomeworkListActivity activity) {
        return activity.imageCenter;
    }

    public static ImageView getImageLeft(HomeworkListActivity activity) {
        return activity.imageLeft;
    }

    public static Button getActionButton(HomeworkListActivity activity) {
        return activity.actionButton;
    }

    public static FrameLayout getLoadingView(HomeworkListActivity activity) {
        return activity.loadingView;
    }

    public static Animation getAnimation(HomeworkListActivity activity) {
        return activity.animation;
    }

    public static TextView getTvTitle(HomeworkListActivity activity) {
        return activity.tvTitle;
    }

    /**
     * Each setter returns the value it stored.
     */
    public static int setVipDays(HomeworkListActivity activity, int days) {
        activity.vipDays = days;
        return days;
    }

    public static void showVipDialog(HomeworkListActivity activity, String quizId, boolean isOnline, boolean isAnswered) {
        // Forwards to the instance method with the same arguments.
        activity.showVipDialog(quizId, isOnline, isAnswered);
    }

    public static boolean setVip(HomeworkListActivity activity, boolean vip) {
        activity.isVip = vip;
        return vip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_list);

        // initData must come first, since initViews hands items to the adapter and loadData needs
        // the queue and token.
        initData();
        initViews();

        showLoading("努力加载中…");
        // The first fetch passes keepOld false. Header refreshes pass true.
        loadData(false);
    }

    @Override
    public void onPause() {
        // Ends the analytics page that onResume opens.
        MobclickAgent.onPageEnd("HomeworkListScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("HomeworkListScreen");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stopping the queue keeps queued requests from being sent after the activity is
        // destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void initData() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sharePre = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sharePre.getString("Cookies", null);
        token = sharePre.getString("token", null);

        // Empty until the response side fills it. The adapter shares this instance.
        items = new ArrayList<>();
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
    }

    public final void initViews() {
        typeface = IconFontProvider.getIconTypeface();

        iconBack = (TextView) findViewById(R.id.icon_back);
        iconBack.setTypeface(typeface);
        // The field named tvTitle holds the R.id.icon_message view and draws it with the icon
        // font. getMessageDot returns this same view.
        tvTitle = (TextView) findViewById(R.id.icon_message);
        tvTitle.setTypeface(typeface);
        actionButton = (Button) findViewById(R.id.button_action);
        imageLeft = (ImageView) findViewById(R.id.image_left);
        imageCenter= (ImageView) findViewById(R.id.image_center);
        imageEnd= (ImageView) findViewById(R.id.image_end);
        imageEnd2 = (ImageView) findViewById(R.id.image_end2);


        loadingView = (FrameLayout) findViewById(R.id.layout_loading);
        emptyView = (FrameLayout) findViewById(R.id.layout_empty);
        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
        // Loading more at the bottom is turned off. The list only refreshes from the header.
        refreshView.setEnablePullLoadMoreDataStatus(false);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnPullHalfListener(this);
        refreshView.setOnPullListener(this);

        // Each header control gets its own listener object that holds this activity.
        iconBack.setOnClickListener(new HomeworkFinishListener(this));
        tvTitle.setOnClickListener(new HomeworkToClassMessageListener(this));
        imageEnd.setOnClickListener(new HomeworkQuestionStoreClickListener(this));
        imageEnd2.setOnClickListener(new HomeworkClassClickListener(this));
        listView = (MyListView) findViewById(R.id.ListView_homework);
        adapter = new HomeworkRecordAdapter(this, items);
        listView.setAdapter(adapter);
        // Row taps are handled by HomeworkItemClickListener2, which receives this activity.
        listView.setOnItemClickListener(new HomeworkItemClickListener2(this));
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A header pull refetches the whole home data with keepOld true. There is no page number
        // on this endpoint.
        loadData(true);
    }

    @Override
    public void onPull() {

    }

    @Override
    public void onPullHalf() {

    }

    public final void loadData(boolean keepOld) {
        // The URL is AppInfo.appDir followed by "member/classes/home?token=" and the token.
        String url =AppInfo.appDir + "member/classes/home?token=" + token;
        // the token is left out of the log
        Log.i("url", AppInfo.appDir + "member/classes/home");
        HomeworkListRequest request = new HomeworkListRequest(this, Request.Method.GET, url, null, new HomeworkListCallback(this, keepOld), new HomeworkListErrorListener(this));
        requestQueue.add(request);
    }

    public final void showVipDialog(String quizId, boolean isOnline, boolean isAnswered) {
        dialog = new AlertDialog.Builder(this, R.style.NoTitleDialogStyle).create();
        final Window window = dialog.getWindow();
        // show() runs before window.setContentView because AlertDialog installs its own content
        // when first shown. A layout set earlier would be replaced.
        dialog.show();
        window.setContentView(R.layout.view_vip_dialog);
        getWindowManager().getDefaultDisplay();
        window.getAttributes();
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_vip_msg);
        Button btnStart = (Button) window.findViewById(R.id.button_start);
        Button btnRecharge = (Button) window.findViewById(R.id.button_recharge);
        // Chooses the text and start handler. If isOnline is false, the not-a-member text appears,
        // the start button turns red, and it goes to VipRequiredClickListener. If isOnline is true
        // and isVip is true, the text gives vipDays until expiry and start goes to
        // VipDialogStartHomeworkClickListener. Otherwise it shows the trial text, for example
        // "…你还有12天体验时间" when vipDays is 12, and start goes to HomeworkStartListener.
        if (!isOnline) {
            tvMsg.setText("你不是vip会员哦，快去充值vip吧");
            btnStart.setBackgroundResource(R.drawable.main_label_red);
            btnStart.setOnClickListener(new VipRequiredClickListener(this));
        } else {
            if (isVip) {
                tvMsg.setText("您的vip会员还有" + vipDays + "天到期，请及时充值");
                btnStart.setOnClickListener(new VipDialogStartHomeworkClickListener(this, isAnswered, quizId));
            } else {
                tvMsg.setText("你还不是vip会员哦，体验会员为期一个月，你还有" + vipDays + "天体验时间");
                btnStart.setOnClickListener(new HomeworkStartListener(this, isAnswered, quizId));
            }
        }
        // The recharge button gets the same handler in every case.
        btnRecharge.setOnClickListener(new HomeworkListRechargeClickListener(this));
    }

    // accessors used by the listeners
    public static boolean isVip(HomeworkListActivity a) {
        // Returns the same flag as getVip.
        return a.isVip;
    }

    /**
     * Returns the same animation object as getAnimation.
     */
    public static Animation getBlinkAnimation(HomeworkListActivity a) {
        return a.animation;
    }

    public static FrameLayout getEmptyLayout(HomeworkListActivity a) {
        return a.emptyView;
    }

    public static HomeworkRecordAdapter getHomeworkAdapter(HomeworkListActivity a) {
        return a.adapter;
    }

    /**
     * getHomeworkList, getHomeworks and getItems all return the one shared items list.
     */
    public static List<HomeworkItem> getHomeworkList(HomeworkListActivity a) {
        return a.items;
    }

    public static List<HomeworkItem> getHomeworks(HomeworkListActivity a) {
        return a.items;
    }

    public static TextView getMessageDot(HomeworkListActivity a) {
        return a.tvTitle;
    }

    /**
     * Returns imageLeft, the same view as getImageLeft.
     */
    public static ImageView getRenewButton(HomeworkListActivity a) {
        return a.imageLeft;
    }

    /**
     * Returns imageCenter, the same view as getImageCenter.
     */
    public static ImageView getVipButton(HomeworkListActivity a) {
        return a.imageCenter;
    }

    /**
     * Returns actionButton, the same view as getActionButton.
     */
    public static Button getVipLayout(HomeworkListActivity a) {
        return a.actionButton;
    }
}
