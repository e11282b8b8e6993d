/*
 * Runs the one-tap phone login screen. initData registers a connectivity receiver, requests a CSRF
 * token and gets the social share API. initViews sets up the debug server switch and the star
 * animations, restores the saved account and creates the phone-number auth helper. Whenever mobile
 * data is connected, the SIM number that the auth helper reports is written into an empty phone
 * field. Click handling lives in separate listener classes that receive this activity, and the
 * tokens they obtain come back through sendOneClickVerify or loginWithOpenId, which post to
 * apiService with callback objects.
 */
package com.valrira.hpcalligraphy.activity;

import com.valrira.hpcalligraphy.R;
import app.listeners.AgreementClickListener;
import app.listeners.OneClickLoginAuthListener;
import app.listeners.OneClickLoginCallback;
import app.listeners.OneClickOpenIdLoginCallback;
import app.listeners.OneClickLoginCheckListener;
import app.listeners.OneClickLoginClickListener;
import app.listeners.OneClickLoginDialogListener;
import app.listeners.OneClickPhonePermissionAllowListener;
import app.listeners.OneClickLoginPolicyListener;
import app.listeners.OneClickLoginQqClickListener;
import app.listeners.OneClickTokenListener;
import app.listeners.PhoneTextWatcher;
import app.listeners.PhonePermissionHelper;
import app.listeners.RefreshCsrfTokenCallback;
import app.listeners.RetryNetworkRunnable;
import app.listeners.ServerToggleClickListener;
import app.listeners.OneClickLoginSinaClickListener;
import app.listeners.WechatLoginClickListener;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.application.APP;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.model.InitResult;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;

import app.util.InputValidator;

import util.AppUtil;

import prefs.SpUtils;

import permissions.dispatcher.PermissionRequest;

public class OneClickLoginActivity extends BaseActivity {
    /**
     * All view fields from here to tvPrivacyPolicies are assigned by
     * OneClickLoginActivity_ViewBinding and set back to null by its unbind, so they are public for
     * that class to reach.
     */
    public TextView tvUrlChange;
    public EditText etUrlChange;
    public ImageView logo1;
    public ImageView logo2;
    public ImageView iconPhonenum;
    public EditText editPhonenum;
    public LinearLayout layoutInput;
    public Button btnLoginRegister;
    public IconTextView iconCheck;
    public TextView tvAgree;
    public LinearLayout layoutAggrement;
    public TextView tvOtherlogin;
    public TextView iconWeibologin;
    public RelativeLayout btnWeibologin;
    public TextView iconQqlogin;
    public RelativeLayout btnQqlogin;
    public TextView iconWechatlogin;
    public RelativeLayout btnWechatlogin;
    public LinearLayout layoutOtherlogin;
    public ImageView imageStarBig;
    public ImageView imageYellowStar;
    public ImageView imageBlueStar;
    public RelativeLayout layoutLogin;
    public TextView tvCjktagreement;
    public TextView tvPrivacyPolicies;

    /**
     * Assigned in initData and handed to outside listeners through getShareApi.
     */
    public UMShareAPI shareApi;
    /**
     * Null until initAuthHelper runs; fillSimPhoneNumber checks for null so that a connectivity
     * broadcast arriving before then does nothing.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * Starts true; changed only through setAgreementChecked and read through isAgreementChecked.
     */
    public boolean agreementChecked = true;
    /**
     * Holds the result of the most recent environment check; each fillSimPhoneNumber call
     * overwrites it when authHelper exists.
     */
    public InitResult initResult;
    /**
     * Created with this activity when the object is constructed and exposed through
     * getAuthListener.
     */
    public UMAuthListener authListener = new OneClickLoginAuthListener(this);
    public NetworkChangeReceiver networkReceiver;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; the starting value
     * of 0 makes the first press always show the toast.
     */
    public long lastBackPressTime=0;
    /**
     * The three star animations are loaded and started in initViews.
     */
    public Animation starBigAnim;
    public Animation starYellowAnim;
    public Animation starBlueAnim;

    /**
     * Re-checks the auth environment and fills the SIM number only when 4G auth is possible, the
     * number is non-empty and the field is still empty, so a typed or restored number is never
     * replaced.
     */
    public final void fillSimPhoneNumber() {
        // The assignment to initResult inside the condition runs only when authHelper is non-null,
        // because && short-circuits.
        if (authHelper != null && (initResult = authHelper.checkAuthEnvEnable()) != null
                && initResult.isCan4GAuth() && !TextUtils.isEmpty(initResult.getSimPhoneNumber())) {
            if (TextUtils.isEmpty(editPhonenum.getText().toString())) {
                editPhonenum.setText(initResult.getSimPhoneNumber());
                // Puts the cursor after the last character; for an 11-digit number the selection
                // becomes 11.
                editPhonenum.setSelection(initResult.getSimPhoneNumber().length());
            }
        }
    }
    /**
     * A non-static inner class, so it can call fillSimPhoneNumber and pass the enclosing activity
     * to RetryNetworkRunnable.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // On Lollipop and later only the active network counts; a connected Wi-Fi network
                // leads to no fill.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    android.net.NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        if (activeNetworkInfo.isConnected()) {
                            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                                fillSimPhoneNumber();
                            }
                        }
                    } else {
                        // With no active network, a retry is scheduled on a Handler for the
                        // current thread's looper.
                        new Handler().postDelayed(new RetryNetworkRunnable(OneClickLoginActivity.this), 1000); // Delay of 1000 milliseconds (1 second)
                    }
                } else {
                    // For API levels below LOLLIPOP
                    android.net.NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    // Before Lollipop, the mobile network is queried directly, whether or not it
                    // is the active one.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        fillSimPhoneNumber();
                    }
                }
            }
        }
    }
    public final void initAuthHelper() {
        // Token results from the auth helper arrive at the OneClickTokenListener passed here; the
        // helper is obtained through getInstance rather than built with new.
        authHelper = PhoneNumberAuthHelper.getInstance(this, new OneClickTokenListener(this));
        if (AppUtil.isDebug()){
            authHelper.setDebugMode(true);
        }
        // Tries a prefill right away instead of waiting for the next connectivity broadcast.
        fillSimPhoneNumber();
    }

    // Opens the password login screen with the entered account
    public final void openAccountLogin() {
        Intent intent = new Intent(context, LoginActivity.class);
        Bundle bundle = new Bundle();
        // Sends whatever is in the phone field under "account", even an empty string.
        bundle.putString("account", editPhonenum.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        // The receiver and helper created in initData and initViews are used without null checks;
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        unregisterReceiver(networkReceiver);
        authHelper.onDestroy();
        super.onDestroy();
    }

    public void startAuth() {
        showLoading("验证中...");
        // Requests a token with a 5000 ms timeout; the outcome reaches the OneClickTokenListener
        // set in initAuthHelper, which is where the loading state shown above would end.
        authHelper.getAuthToken(5000);
    }

    public void startAuthAgain() {
        // Performs the same two steps as startAuth.
        showLoading("验证中...");
        authHelper.getAuthToken(5000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to UMShareAPI so that third-party authorization started from this
        // screen can finish and reach its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit the app. A press at 10000 stores 10000; a second press
        // at 11500 gives 1500, which exits; a press at 12500 instead gives 2500, so the toast
        // shows again and the timer resets.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            APP.getInstance().exitApp();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oneclicklogin;
    }

    @Override
    public void initListeners() {
        // Each listener is constructed with this activity; the server switch and its text field
        // are visible only in debug builds.
        tvUrlChange.setOnClickListener(new ServerToggleClickListener(this));
        etUrlChange.addTextChangedListener(new PhoneTextWatcher(this));
        btnLoginRegister.setOnClickListener(new OneClickLoginClickListener(this));
        iconCheck.setOnClickListener(new OneClickLoginCheckListener(this));
        tvCjktagreement.setOnClickListener(new AgreementClickListener(this));
        tvPrivacyPolicies.setOnClickListener(new OneClickLoginPolicyListener(this));
        btnWeibologin.setOnClickListener(new OneClickLoginSinaClickListener(this));
        btnQqlogin.setOnClickListener(new OneClickLoginQqClickListener(this));
        btnWechatlogin.setOnClickListener(new WechatLoginClickListener(this));
    }

    @Override
    public void onPause() {
        // The page name must match the one in onResume for the start and end events to pair up.
        MobclickAgent.onPageEnd("OneClickLoginScreen");
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after super, then lets PhonePermissionHelper, which also starts the request in
        // requestPhonePermission, handle the grant results.
        PhonePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public final void fetchCsrfToken() {
        // Asynchronous; the response is handled by RefreshCsrfTokenCallback and not by this
        // method.
        apiService.getCsrfToken().enqueue(new RefreshCsrfTokenCallback(this));
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("OneClickLoginScreen");
        super.onResume();
    }

    @Override
    public void initData() {
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The third argument is the permission a sender must hold; the null handler means
        // onReceive runs on the main thread.
        registerReceiver(networkReceiver, intentFilter, "com.valrira.hpcalligraphy.permission.oneClickLoginActivity.CONNECTIVITY_CHANGE", null);
        fetchCsrfToken();
        shareApi = UMShareAPI.get(this);

    }

    @Override
    public void initViews() {
        setSuppressResume(true);
        tvCjktagreement.setText(Html.fromHtml("<u>《星河学苑用户协议》</u>"));
        tvPrivacyPolicies.setText(Html.fromHtml("<u>《隐私保护政策》</u>"));
        // Debug builds show the server switch labelled with the current server and its text field;
        // other builds hide both.
        if(AppUtil.isDebug()){
            if(AppUtil.isTestServer()){
                tvUrlChange.setText("测试服");
            }else {
                tvUrlChange.setText("正式服");
            }
            tvUrlChange.setVisibility(View.VISIBLE);
            etUrlChange.setVisibility(View.VISIBLE);
        }else {
            tvUrlChange.setVisibility(View.GONE);
            etUrlChange.setVisibility(View.GONE);
        }
        starBigAnim = AnimationUtils.loadAnimation(context, R.anim.anim_login_bigstar_rotate);
        // The linear interpolator keeps the big star rotating at a constant speed; the other two
        // keep the interpolator defined in their resources.
        starBigAnim.setInterpolator(new LinearInterpolator());
        starYellowAnim = AnimationUtils.loadAnimation(context, R.anim.anim_login_yellowstar_move);
        starBlueAnim = AnimationUtils.loadAnimation(context, R.anim.anim_login_bluestar_move);
        imageYellowStar.startAnimation(starYellowAnim);
        imageStarBig.startAnimation(starBigAnim);
        imageBlueStar.startAnimation(starBlueAnim);

        String phone = SpUtils.getString(context, "account");
        // The saved account is restored only when it passes the account pattern check; because
        // initAuthHelper runs afterwards and fills only an empty field, a restored account takes
        // precedence over the SIM number.
        if (phone != null && InputValidator.getInstance().isValidAccountPattern(phone)) {
            editPhonenum.setText(phone);
            editPhonenum.setSelection(phone.length());
        }
        initAuthHelper();
    }

    /**
     * Marked for API 23, the level at which runtime permission requests apply.
     */
    @TargetApi(23)
    public final void requestPhonePermission() {
        PhonePermissionHelper.requestPhonePermission(this);
    }

    public final void sendOneClickVerify(String token) {
        String channel = AnalyticsConfig.getChannel(this);
        String subchannel = null;
        // The subchannel stays null except for the one channel value checked here, which gets a
        // fixed subchannel.
        if (channel.equals("GDBBK")) {
            subchannel = "7187";
        }
        // Sends the number currently in the field together with the token, the channel, the fixed
        // values "1" and "4" and the subchannel; the reply goes to OneClickLoginCallback.
        apiService.postOneClickVerify(editPhonenum.getText().toString(), token, "1", channel, subchannel, "4").enqueue(new OneClickLoginCallback(this));


    }

    public final void loginWithOpenId(String openID, String accessToken, String type) {
        // The callback receives type, openID and accessToken in addition to the response; two of
        // the request arguments are passed as null.
        apiService.postUserNameLogin("android", "openid", null, null, accessToken, type, openID).enqueue(new OneClickOpenIdLoginCallback(this,type,openID,accessToken));
    }
    /**
     * Shows a rationale dialog; both buttons receive the pending PermissionRequest so the user's
     * choice can be applied to it.
     */
    public void showPermissionDialog(PermissionRequest permissionRequest) {
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("开启手机号权限，允许获取手机号码，登录更加便捷");
        builder.setPositiveButton("开启", new OneClickPhonePermissionAllowListener(this,permissionRequest));
        builder.setNegativeButton("拒绝", new OneClickLoginDialogListener(this,permissionRequest));
        builder.create();
        builder.show();
    }

    /**
     * These static methods give the listener classes access to the activity's fields and methods;
     * each one dereferences o, so o must be non-null.
     */
    public static PhoneNumberAuthHelper getAuthHelper(OneClickLoginActivity o) {
        return o.authHelper;
    }
    public static UMAuthListener getAuthListener(OneClickLoginActivity o) {
        return o.authListener;
    }
    public static UMShareAPI getShareApi(OneClickLoginActivity o) {
        return o.shareApi;
    }
    public static boolean isAgreementChecked(OneClickLoginActivity o) {
        return o.agreementChecked;
    }

    public static void gotoLoginActivity(OneClickLoginActivity o) {
        o.openAccountLogin();
    }

    public static void requestPhonePermission(OneClickLoginActivity o) {
        o.requestPhonePermission();
    }

    /** Passes its arguments in their order: loginWithOpenId then sends uid as the openid and the token as access_token. */
    public static void loginWithOpenId(OneClickLoginActivity o, String platform, String accessToken, String uid) {
        o.loginWithOpenId(platform, accessToken, uid);
    }

    public static void sendOneClickVerify(OneClickLoginActivity o, String token) {
        o.sendOneClickVerify(token);
    }

    /**
     * The only writer of agreementChecked outside the field's initial value.
     */
    public static void setAgreementChecked(OneClickLoginActivity o, boolean value) {
        o.agreementChecked = value;
    }
}
