/*
 * Shows the member's VIP or trial state from intent extras and then loads user info from the
 * server. onCreate calls initViews, initData and requestUserInfo in that order, and each step
 * needs the one before it. initData writes into views that initViews finds, and requestUserInfo
 * uses the queue and token that initData sets. The response and error listeners update the badge
 * and day views through the static accessors.
 */
package com.valrira.hpcalligraphy.activity;

import listeners.UserInfoRequest;
import app.listeners.UserVipErrorListener;
import app.listeners.UserVipFinishListener;
import app.listeners.UserVipHistoryClickListener;
import app.listeners.UserVipResponseListener;
import app.listeners.VipRechargeClickListener;
import app.util.AppInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.umeng.analytics.MobclickAgent;

public class UserVipActivity extends OldBaseActivity {

    public TextView tvIconBack, tvRecordTitle, tvVipTitle, tvVipDays, tvExpireInfo;
    public ImageView imageVipBadge;
    public Button btnSubscribe;
    public Typeface iconTypeface;
    /**
     * Stays null until initData creates it, so requestUserInfo can only run after initData.
     */
    public RequestQueue requestQueue = null;
    // 用户信息
    public String cookies, token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_user_vip);
        initViews();
        // Reads the saved login values and the intent extras, and sets the status text and the
        // subscribe button.
        initData();
        requestUserInfo();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("用户VIP页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("用户VIP页面");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The queue is stopped but the field is kept.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void requestUserInfo() {
        // The token read in initData goes into the query string; with no saved token the URL
        // carries the text "null".
        String url = AppInfo.appDir+"mobile/setting/user?token=" + token;
        UserInfoRequest request = new UserInfoRequest(this, Request.Method.GET,url,null,
            new UserVipResponseListener(this),new UserVipErrorListener(this));
        // UserInfoRequest gets this activity along with the URL and listeners; its result arrives
        // later through UserVipResponseListener or UserVipErrorListener.
        requestQueue.add(request);
    }

    public final void initData() {
        // Each call builds a new Volley queue; onCreate calls this once.
        requestQueue = Volley.newRequestQueue(this);
        // 获得用户信息
        SharedPreferences sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
        cookies = sharedPreferences.getString("Cookies", null);
        token = sharedPreferences.getString("token", null);
        // 根据Intent传值显示会员状态
        Bundle bundle = getIntent().getExtras();
        boolean isVip = bundle.getBoolean("is_vip"); // is_vip
        String expireTime = bundle.getString("datetime");
        String expireDays = bundle.getString("days");
        // The "days" extra must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException for null or non-numeric text.
        int leftDays = Integer.parseInt(expireDays);

        // The is_vip flag picks membership or trial wording and the button label, and leftDays
        // picks between the expired and remaining-days text. For example, days "5" with is_vip
        // true shows 5 days remaining and the renew label, while days "0" shows the expired text.
        if (isVip) {
            // Zero and negative day counts both count as expired.
            if (leftDays < 1) {
                tvExpireInfo.setText("你的会员已经过期了");
            } else {
                tvExpireInfo.setText("你的会员还有" + expireDays + "天过期");
            }
            btnSubscribe.setText("立即续费");
        } else {
            // Same threshold for the trial branch: fewer than 1 day left shows the trial-expired
            // text.
            if (leftDays < 1) {
                tvExpireInfo.setText("你的会员体验已经过期了");
            } else {
                tvExpireInfo.setText("你的会员体验还有" + expireDays + "天过期");
            }
            btnSubscribe.setText("开通会员");
        }

        // The listener is attached after the label is chosen; VipRechargeClickListener gets this
        // activity in both branches.
        btnSubscribe.setOnClickListener(new VipRechargeClickListener(this));
    }

    public final void initViews() {
        // The icon font turns the back TextView's text into an icon glyph.
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        tvIconBack = (TextView) findViewById(R.id.icon_back);
        tvIconBack.setTypeface(iconTypeface);

        // 会员记录
        tvRecordTitle = (TextView) findViewById(R.id.tv_title_right);
        tvRecordTitle.setText("会员记录");
        // Vip会员
        tvVipTitle = (TextView) findViewById(R.id.tv_page_title);
        tvVipTitle.setText("vip会员");

        tvVipDays = (TextView) findViewById(R.id.tv_vip_days);
        tvExpireInfo = (TextView) findViewById(R.id.tv_expire_info);
        btnSubscribe = (Button) findViewById(R.id.btn_subscribe);

        // The badge field is bound to the view with id image_avatar; listeners reach it through
        // getImageVipBadge.
        imageVipBadge = (ImageView) findViewById(R.id.image_avatar);

        tvIconBack.setOnClickListener(new UserVipFinishListener(this));
        tvRecordTitle.setOnClickListener(new UserVipHistoryClickListener(this));
    }

    // accessors used by the listeners
    public static ImageView getImageVipBadge(UserVipActivity a) {
        // Static accessors let the listener classes reach the badge and day views that they update
        // after the user-info response.
        return a.imageVipBadge;
    }

    public static TextView getTvVipDays(UserVipActivity a) {
        return a.tvVipDays;
    }
}
