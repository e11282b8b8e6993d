/*
 * Runs the login screen. onCreate requests a CSRF token and gets the Umeng share API. initViews
 * filters the password field, shows a server switch only in debug builds, sets icon fonts and
 * starts three star animations. initData pre-fills the account from the intent or stored
 * preferences and builds the password login callback. login posts username and password, while
 * requestThirdPartyLogin posts an openid login with a callback that keeps the platform values.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.LoginClickListener;
import app.listeners.SinaLoginClickListener;
import app.listeners.QqLoginClickListener;
import app.listeners.WeixinLoginClickListener;
import app.listeners.LoginCallback;
import app.listeners.LoginCsrfCallback;
import app.listeners.LoginAuthListener;
import app.listeners.SpaceInputFilter;
import app.listeners.PasswordLoginCallback;
import app.listeners.ServerUrlToggleListener;
import app.listeners.LoginUrlChangeTextWatcher;
import app.listeners.LoginPhoneFocusListener;
import app.listeners.LoginPasswordFocusListener;
import app.listeners.LoginRegisterClickListener;
import app.listeners.LoginGetPasswordClickListener;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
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

import util.AppUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LoginResponseData;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;

import prefs.SpUtils;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {


    public TextView iconPhonenum;
    public EditText editPhonenum;
    public TextView iconPassword;
    public EditText editPassword;
    public LinearLayout layoutInput;
// 登录按钮
    public Button btnLogin;
// 注册按钮
    public RelativeLayout btnRegister;
// 忘记密码按钮
    public RelativeLayout btnForgotpasw;
    public RelativeLayout layoutOtherfunction;
//第三方登录文字
    public TextView tvOtherlogin;
//微博登录
    public TextView iconWeibologin;
//微博登录按钮
    public RelativeLayout btnWeibologin;
 // QQ登录图标
    public TextView iconQqlogin;
    //QQ 按钮
    public RelativeLayout btnQqlogin;
    //微信登录图标
    public TextView iconWechatlogin;
    //微信登录按钮
    public RelativeLayout btnWechatlogin;
//三方登录区域
    public LinearLayout layoutOtherlogin;

    public ImageView imageStarBig;
    public ImageView imageYellowStar;
    public ImageView imageBlueStar;
    public RelativeLayout layoutLogin;
    public TextView tvRegist;

    public TextView urlChange;
    public EditText etUrlChange;


    /**
     * Assigned in initData and reused for every password login; login enqueues whatever this
     * holds, so initData must have run first.
     */
    public HttpCallback<BaseResponse<LoginResponseData>> loginCallback;
    public Animation animStarBig;
    public Animation animYellowStar;
    public Animation animBlueStar;



    /**
     * Created during field initialization, so it exists before onCreate runs and holds this
     * activity.
     */
    public UMAuthListener authListener = new LoginAuthListener(this);
    public UMShareAPI shareApi;
    /**
     * Taken from the starting intent's extras; when non-empty it takes priority over the stored
     * account in initData.
     */
    public String account;// 传入的账号


    public final void fetchCsrfToken() {
        apiService.getCsrfToken().enqueue(new LoginCsrfCallback(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each activity result goes to the Umeng share API first, which its third-party
        // authorization flow needs to receive results, and then to the normal handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCsrfToken();
        shareApi = UMShareAPI.get(this);
        setSuppressResume(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        // setFilters replaces the whole filter array, so any filters the password field had from
        // the layout are dropped in favour of this one.
        SpaceInputFilter spaceInputFilter=new SpaceInputFilter(this);
        editPassword.setFilters(new InputFilter[]{spaceInputFilter});
        // In release builds both server views are GONE and take no layout space; in debug builds
        // the label shows which server AppUtil.isTestServer reports.
        if(AppUtil.isDebug()){
            if(AppUtil.isTestServer()){

                urlChange.setText("测试服");
            }else{
                urlChange.setText("正式服");
            }
            urlChange.setVisibility(View.VISIBLE);
            etUrlChange.setVisibility(View.VISIBLE);
        }else{
            urlChange.setVisibility(View.GONE);
            etUrlChange.setVisibility(View.GONE);
        }
        iconPhonenum.setTypeface(typeface);
        iconPassword.setTypeface(typeface);
        iconWeibologin.setTypeface(typeface);
        iconQqlogin.setTypeface(typeface);
        iconWechatlogin.setTypeface(typeface);

        //给注册按钮文字加下划线
        tvRegist.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Only the big star gets a LinearInterpolator, giving it constant speed; the yellow and
        // blue stars keep whatever interpolator their animation resources define.
        animStarBig = AnimationUtils.loadAnimation(context, R.anim.star_big_loading);
        LinearInterpolator lin = new LinearInterpolator();
        animStarBig.setInterpolator(lin);
        animYellowStar = AnimationUtils.loadAnimation(context, R.anim.star_yellow_loading);
        animBlueStar = AnimationUtils.loadAnimation(context, R.anim.star_blue_loading);
        imageYellowStar.startAnimation(animYellowStar);
        imageStarBig.startAnimation(animStarBig);
        imageBlueStar.startAnimation(animBlueStar);


        }

    @Override
    public void initListeners() {
        urlChange.setOnClickListener(new ServerUrlToggleListener(this));
        etUrlChange.addTextChangedListener(new LoginUrlChangeTextWatcher(this));

        editPhonenum.setOnFocusChangeListener(new LoginPhoneFocusListener(this));
        editPassword.setOnFocusChangeListener(new LoginPasswordFocusListener(this));
        btnRegister.setOnClickListener(new LoginRegisterClickListener(this));
        btnForgotpasw.setOnClickListener(new LoginGetPasswordClickListener(this));
        btnLogin.setOnClickListener(new LoginClickListener(this));
        btnWeibologin.setOnClickListener(new SinaLoginClickListener(this));
        btnQqlogin.setOnClickListener(new QqLoginClickListener(this));
        btnWechatlogin.setOnClickListener(new WeixinLoginClickListener(this));

    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("LoginScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("LoginScreen");
        super.onResume();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                account = bundle.getString("account");
            }
        }
        // A non-empty intent account wins. Otherwise the stored "account" preference is read, with
        // "0" marking no saved value. For example, nothing saved returns "0" and the field stays
        // empty, while a saved "abc" fills editPhonenum with abc and moves focus to the password.
        if (TextUtils.isEmpty(account)) {
            String emil = SpUtils.getString(context, SpUtils.FILE_NAME, "account", "0");
            if (!emil.equals("0")) {
                editPhonenum.setText(emil);
                editPassword.requestFocus();
            }
        } else {
            editPhonenum.setText(account);
            editPassword.requestFocus();
        }

        loginCallback = new PasswordLoginCallback(this);
    }


    // 账号登录
    public final void login() {
        // The loading dialog is shown before the request is queued; this class never dismisses it.
        showLoading("登录中...");
        // Both fields are read at click time. The last three arguments are null because those
        // slots carry the uid, token and platform that only requestThirdPartyLogin fills.
        apiService.postUserNameLogin("android", "username", editPhonenum.getText().toString(), editPassword.getText().toString()
                , null, null, null).enqueue(loginCallback);
    }

    /**
     * 第三方登录
     */
    public final void requestThirdPartyLogin(final String platform, final String uid, final String access_token) {
        // This is the reverse of login: the username and password slots are null, and uid,
        // access_token and platform fill the last three. LoginCallback also receives the token,
        // platform and uid, and no loading dialog is shown.
        apiService.postUserNameLogin("android", "openid", null, null, uid, access_token, platform).enqueue(new LoginCallback(this,access_token,platform,uid));
    }

    public static UMAuthListener getAuthListener(LoginActivity o) {
        return o.authListener;
    }
    public static UMShareAPI getShareApi(LoginActivity o) {
        return o.shareApi;
    }

    /**
     * Runs login on the given instance, so that instance's initData must already have set
     * loginCallback.
     */
    public static void callLogin(LoginActivity o) {
        o.login();
    }

    /** Passes its arguments in their order: requestThirdPartyLogin then sends uid as the openid and the token as access_token. */
    public static void loginByThirdParty(LoginActivity o, String platform, String accessToken, String uid) {
        o.requestThirdPartyLogin(platform, accessToken, uid);
    }
}
