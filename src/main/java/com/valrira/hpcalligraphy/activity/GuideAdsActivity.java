/*
 * Shows a splash advertisement image, then opens a follow-up activity named by the "nextActivity"
 * intent extra. initViews resolves the target class and starts a one-second countdown on a
 * Handler. Each tick updates the skip label, and at zero the handler launches the target. initData
 * fills the image from the network through GuideAdsCallback or, offline, from a file cached
 * earlier under the storage directory. Listeners reach the target and ad link through the static
 * accessors.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.GuideAdsCallback;
import app.listeners.GuideAdsClickListener;
import app.listeners.GuideAdsSkipListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.AppConfig;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;

import app.util.NetworkUtil;

import prefs.SpUtils;

import java.lang.ref.WeakReference;

import app.util.StatusBarUtils;

/**
 * 引导页广告Activity
 */
public class GuideAdsActivity extends BaseActivity {

    /**
     * Each what==1 message lowers countdown by one, then either re-posts itself one second later
     * or starts the target and finishes this activity. Starting from 4 the label reads 3s, 2s, 1s,
     * and the switch happens on the fourth message, about four seconds after initViews.
     */
    private static class SkipCountdownHandler extends Handler {

        public final GuideAdsActivity activity;

        public SkipCountdownHandler(WeakReference<GuideAdsActivity> reference) {
            // The activity is taken out of the reference once, at construction, and kept in a
            // final field.
            this.activity = reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity != null) {
                if (msg.what == 1) {
                    activity.countdown--;
                    if (activity.countdown > 0) {
                        activity.tvSkip.setText(activity.countdown + "s 跳过");
                        this.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        // 倒计时结束,跳转到下一个页面
                        Intent intent = new Intent(activity, activity.nextActivityClass);
                        // Only the MainRevisionActivity target gets extras; for any other target
                        // nextExtras stays null and the intent carries none.
                        if (activity.nextExtras != null)
                            intent.putExtras(activity.nextExtras);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            }
        }
    }

    public ImageView ivBg;
    public TextView tvSkip;

    public SkipCountdownHandler mHandler;
    public WeakReference<GuideAdsActivity> reference;

    public int countdown = 4;
    public Class nextActivityClass;
    public String nextActivityName;
    public Bundle nextExtras;
    public String storeLinkUrl = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping queued countdown messages keeps the handler from starting the next activity
        // after this one is destroyed.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setTransparentStatus(getWindow());
        return R.layout.activity_guide_ads;
    }

    @Override
    public void initViews() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        //状态栏透明后,修改tvSkip的marginTop
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvSkip.getLayoutParams();
        // The skip label lies under a transparent status bar, so its top margin is the bar height
        // plus 10 px, with 20 px on the right.
        lp.setMargins(0,statusBarHeight+10,20,0);

        reference = new WeakReference<>(this);
        mHandler = new SkipCountdownHandler(reference);
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // Without the extra the target is DownloadListActivity. Any name other than
        // MainRevisionActivity is resolved by reflection in this package, so it must match a class
        // name there exactly.
        nextActivityName = bundle.getString("nextActivity", "DownloadListActivity");
        if (nextActivityName.equals("MainRevisionActivity")) {
            nextActivityClass = MainRevisionActivity.class;
            nextExtras = bundle;
        } else {
            try {
                // If the class is missing, the exception is only printed and nextActivityClass
                // stays null.
                nextActivityClass = Class.forName("com.valrira.hpcalligraphy.activity." + nextActivityName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void initListeners() {
        tvSkip.setOnClickListener(new GuideAdsSkipListener(this));
        ivBg.setOnClickListener(new GuideAdsClickListener(this));
    }

    @Override
    public void initData() {
        if (NetworkUtil.getNetworkType(context) != NetworkUtil.NETWORK_NONE) {//有网
            apiService.getGuidePage(48).enqueue(new GuideAdsCallback(this));
        } else {
            //没有网络->展示之前联网后缓存到本地的广告图
            String storePath = SpUtils.getString(context, "GUIDE_AD_STORE_NAME");
            // This local shadows the field, so the field is assigned explicitly below; without
            // that the cached link would be lost.
            String storeLinkUrl = SpUtils.getString(context, "GUIDE_AD_STORE_LINKURL");
            // A null stored name leaves storePath null rather than building a path that ends in
            // "/null".
            if (storePath != null)
                storePath = AppConfig.getStorageDir() + "/" + storePath;
            if (storeLinkUrl!=null){
                this.storeLinkUrl = storeLinkUrl;
            }
            imageLoader.loadFitWidth(storePath, null, ivBg, context);
        }
    }

    public static Class getNextActivityClass(GuideAdsActivity o) {
        return o.nextActivityClass;
    }
    public static String getNextActivityName(GuideAdsActivity o) {
        return o.nextActivityName;
    }
    public static Bundle getNextExtras(GuideAdsActivity o) {
        return o.nextExtras;
    }
    public static String getStoreLinkUrl(GuideAdsActivity o) {
        return o.storeLinkUrl;
    }
    public static void setStoreLinkUrl(GuideAdsActivity o, String value) {
        o.storeLinkUrl = value;
    }
}
