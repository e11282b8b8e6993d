/*
 * Shows one package's details with its long images and course grid, posts orders and cart
 * additions, and opens a bottom dialog of share targets. initData sets the share flag, reads
 * packageId from the sid extra and starts the detail request behind a loading indicator. Request
 * callbacks and click listeners all receive this activity and use its state through the static
 * getters and setters. initViews registers for Boolean events, whose arrival only dismisses the
 * loading indicator. onDestroy unregisters, recycles adapter bitmaps and removes the share flag.
 */
package com.valrira.hpcalligraphy.activity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import app.listeners.PackageDetailShareClickListener;
import app.listeners.PackageDetailQqShareClickListener;
import app.listeners.PackageDetailQzoneShareClickListener;
import app.listeners.PackageDetailWeiboShareClickListener;
import app.listeners.PackageDetailBuyClickListener;
import app.listeners.PackageBuyListener;
import app.listeners.PackageDetailClickListener;
import app.listeners.PackageCourseClickListener;
import app.listeners.PackageDetailInfoCallback;
import app.listeners.PackageDetailImageCallback;
import app.listeners.PackageDetailSubmitOrderCallback;
import app.listeners.PackageAddCartCallback;
import app.listeners.PackageDetailWechatShareClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import config.AppConfigHelper;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.CourseGridviewAdapter;
import com.valrira.hpcalligraphy.adapter.PackageImgListAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.MyGridView;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.LongImageInfoBean;
import com.obvimex.libhttp.model.PackageDetailBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import event.EventMessage;
import event.EventBus;
import event.EventSubscriber;

import java.util.ArrayList;
import java.util.List;

public class PackageDetailActivity extends BaseActivity implements EventSubscriber<Boolean> {

    public TopBar topbar;
    //介绍
    public TextView tvDesc;
    //预览
    public ImageView ivPreView;
    //图片列表
    public MyListView mlvImgList;
    //课程
    public IconTextView iconCourse;
    public TextView tvCourse;
    //视频
    public IconTextView iconVideo;
    public TextView tvVideo;
    //练习
    public IconTextView iconExercise;
    public TextView tvExercise;
    //到期时间
    public TextView tvExpireTime;
    //课程数量
    public TextView tvCourseCount;
    public TextView tvCourseNum;
    //课程具体列表
    public MyGridView gvCourses;
    //滚动页面
    public ScrollView scrollView;
    //立即购买
    public Button btnBuy;
    //加入购物车
    public Button btnAddcart;
    //立即购买跟加入购物车RelativeLayout
    public RelativeLayout layoutBtn;
    //当前价格
    public TextView tvPrice;
    //原价
    public TextView tvYprice;
    //原价中划线
    public TextView tvYpriceLine;

    /**
     * Replaced by a new dialog on every showPurchaseDialog call.
     */
    public AlertDialog purchaseDialog;
    /**
     * Written only through setPurchasing and read through getPurchasingFlag or isPurchasing.
     * Nothing in this class sets it directly.
     */
    public boolean isPurchasing;
    public List<LongImageInfoBean> imageList; // 长图列表
    public PackageImgListAdapter imageAdapter;
    public List<PackageDetailBean.CoursesBean> courseList;
    public CourseGridviewAdapter courseAdapter;
    public String packageId;
    public String packagePrice;
    public String packageTitle;
    public String packageDesc;
    public String shareContent = "我正在#硬笔书法入门#学习 ，所谓才华撑不起梦想，不过是坚持的时间太短。我们和梦想之间，所缺的只是时间和套餐。";
    /**
     * Keeps each Picasso Target reachable until the activity is gone. Picasso holds only a weak
     * reference to a Target, so an unreferenced one could be collected before its image arrives.
     */
    public final List<Target> pendingRequests = new ArrayList<>();

    public static String getPackageId(PackageDetailActivity activity) {
        return activity.packageId;
    }

    /**
     * Returns a raw List, so element types are unchecked at call sites.
     */
    public static List getImageList(PackageDetailActivity activity) {
        return activity.imageList;
    }

    public static PackageImgListAdapter getImageAdapter(PackageDetailActivity activity) {
        return activity.imageAdapter;
    }

    public static List getPendingRequests(PackageDetailActivity activity) {
        return activity.pendingRequests;
    }

    public static String getShareContent(PackageDetailActivity activity) {
        return activity.shareContent;
    }

    public static AlertDialog getPurchaseDialog(PackageDetailActivity activity) {
        return activity.purchaseDialog;
    }

    public static boolean getPurchasingFlag(PackageDetailActivity activity) {
        return activity.isPurchasing;
    }

    public static void callShowPurchaseDialog(PackageDetailActivity activity) {
        activity.showPurchaseDialog();
    }

    public static List<PackageDetailBean.CoursesBean> getCourseList(PackageDetailActivity activity) {
        return activity.courseList;
    }

    public static CourseGridviewAdapter getCourseAdapter(PackageDetailActivity activity) {
        return activity.courseAdapter;
    }

    public static String getPackageDesc(PackageDetailActivity activity) {
        return activity.packageDesc;
    }

    public static String getPackagePrice(PackageDetailActivity activity) {
        return activity.packagePrice;
    }

    public static String getPackageTitle(PackageDetailActivity activity) {
        return activity.packageTitle;
    }

    public static void callSubmitOrder(PackageDetailActivity activity, String id) {
        activity.submitOrder(id);
    }

    public static void callAddToCart(PackageDetailActivity activity, String id) {
        activity.addToCart(id);
    }

    /**
     * Each setter returns the value it stored, so it can be used inside an expression.
     */
    public static String setPackageDesc(PackageDetailActivity activity, String desc) {
        activity.packageDesc = desc;
        return desc;
    }

    public static String setPackagePrice(PackageDetailActivity activity, String price) {
        activity.packagePrice = price;
        return price;
    }

    public static String setPackageTitle(PackageDetailActivity activity, String title) {
        activity.packageTitle = title;
        return title;
    }

    public static boolean setPurchasing(PackageDetailActivity activity, boolean purchasing) {
        activity.isPurchasing = purchasing;
        return purchasing;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_packagedetail;
    }

    @Override
    public void initListeners() {
        btnBuy.setOnClickListener(new PackageDetailBuyClickListener(this));
        btnAddcart.setOnClickListener(new PackageBuyListener(this));
        // The right button of topbar and the course grid items also get listeners that hold this
        // activity.
        topbar.setRightOnClickListener(new PackageDetailClickListener(this));

        gvCourses.setOnItemClickListener(new PackageCourseClickListener(this));
    }

    @Override
    public void initData() {
        // The flag is set to 2 while this screen lives and removed in onDestroy.
        AppConfigHelper.putInt(this, "APP_SHARE_KEY", 2);
        Intent received = getIntent();
        if (received != null) {
            Bundle bd = received.getExtras();
            if (bd != null) {
                // Without extras packageId stays null, and the request below is still sent with
                // null.
                packageId = bd.getString("sid");
            }
        }
        loadPackageDetail();
    }

    @Override
    public void initViews() {
        // Registration happens here and is undone in onDestroy.
        EventBus.getInstance().register(this, Boolean.class);
        imageList = new ArrayList<>();
        imageAdapter = new PackageImgListAdapter(this, imageList);
        mlvImgList.setAdapter(imageAdapter);

        courseList = new ArrayList<>();
        courseAdapter = new CourseGridviewAdapter(this, courseList);
        gvCourses.setAdapter(courseAdapter);
    }

    @Override
    public void onEvent(EventMessage<Boolean> event) {
        // The event payload is ignored; any Boolean event ends the loading state started by
        // loadPackageDetail.
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. imageAdapter is created in initViews, so initViews must have
        // run.
        imageAdapter.recycleBitmap();
        EventBus.getInstance().unregister(this);
        AppConfigHelper.remove(this, "APP_SHARE_KEY");
    }

    @Override
    public void onPause() {
        // Hides the loading indicator when the screen leaves the foreground, so it is not left
        // showing.
        dismissLoading();
        MobclickAgent.onPageEnd("套餐详情页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("套餐详情页面");
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI, so screens launched from the share dialog can
        // report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public final void loadPackageDetail() {
        // Dismissed later by a Boolean event or by onPause.
        showLoading("加载中...");
        apiService.getPackageDetailInfo(packageId).enqueue(new PackageDetailInfoCallback(this));
    }

    public final void showPurchaseDialog() {
        purchaseDialog = new AlertDialog.Builder(this, R.style.TransparentDialogTheme).create();
        Window window = purchaseDialog.getWindow();
        // show must come before setContentView: the dialog builds its own content when first
        // shown, which would replace a layout set earlier.
        purchaseDialog.show();
        window.setContentView(R.layout.alertdialog_share);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width plus bottom gravity makes the dialog span the bottom of the screen.
        // Display.getWidth is the older API for the width in pixels.
        lp.width = display.getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        LinearLayout wechat = (LinearLayout) window.findViewById(R.id.ll_wechat);
        LinearLayout wechatfriendscircle = (LinearLayout) window.findViewById(R.id.ll_wechatfriendscircle);
        LinearLayout qq = (LinearLayout) window.findViewById(R.id.ll_qq);
        LinearLayout qqzone = (LinearLayout) window.findViewById(R.id.ll_qq_zone);
        LinearLayout weibo = (LinearLayout) window.findViewById(R.id.ll_weibo);
        // Each share target gets its own listener that holds this activity.
        wechat.setOnClickListener(new PackageDetailWechatShareClickListener(this));
        wechatfriendscircle.setOnClickListener(new PackageDetailShareClickListener(this));
        qq.setOnClickListener(new PackageDetailQqShareClickListener(this));
        qqzone.setOnClickListener(new PackageDetailQzoneShareClickListener(this));
        weibo.setOnClickListener(new PackageDetailWeiboShareClickListener(this));
    }

    public final void addToCart(String id) {
        // Uses a service obtained from RetrofitClient rather than the inherited apiService. The
        // second argument is the constant 1.
        RetrofitClient.getAPIService().postAddShopCar(id, 1).enqueue(new PackageAddCartCallback(this));
    }

    public final void submitOrder(String id) {
        // Only the package id is filled; the first and third arguments are empty strings.
        RetrofitClient.getAPIService().postSubmitOrder("", id, "").enqueue(new PackageDetailSubmitOrderCallback(this));
    }

    /**
     * position is stored in the callback together with the activity. The callback is added to
     * pendingRequests before the load starts, so it is reachable by the time Picasso reports.
     */
    public void loadImage(String url, final int position) {
        Target callback = new PackageDetailImageCallback(this, position);
        pendingRequests.add(callback);
        RequestCreator request = Picasso.with(this).load(url);
        // Neither the memory cache nor the disk cache is read or written, so every call downloads
        // the image again.
        request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        request.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
        // The same drawable serves as placeholder and error image, so a failed load looks like a
        // pending one.
        request.placeholder(R.drawable.img_holder_rect);
        request.error(R.drawable.img_holder_rect);
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha. A 1080 by 4000 long image
        // then takes about 8.6 MB instead of 17.3 MB.
        request.config(Bitmap.Config.RGB_565);
        request.into(callback);
    }

    /**
     * Returns the same value as getPurchasingFlag.
     */
    public static boolean isPurchasing(PackageDetailActivity a) {
        return a.isPurchasing;
    }
}
