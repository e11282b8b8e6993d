/*
 * Drives the sign-up screen: phone number, SMS code, password and confirmation. initViews binds
 * the views, underlines the agreement links and starts three decorative animations. It also wires
 * every field and button to a listener class and pre-fills the phone from an "account" extra.
 * sendSmsCode and register send asynchronous Retrofit calls whose callbacks receive this activity.
 * The SMS countdown state lives here but is changed only by the handler and listeners through the
 * static accessors.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.RegisterCloseListener;
import app.listeners.RegisterSendCodeListener;
import app.listeners.RegisterClickListener;
import app.listeners.RegisterCallback;
import app.listeners.RegisterCodeCallback;
import app.listeners.RegisterCountdownHandler;
import app.listeners.RegisterAgreementToggleClickListener;
import app.listeners.UsernameFocusListener;
import app.listeners.RegisterTextWatcher;
import app.listeners.RegisterFocusListener;
import app.listeners.RegisterPasswordIconFocusListener;
import app.listeners.RegisterConfirmFieldFocusListener;
import app.listeners.RegisterAgreementListener;
import app.listeners.RegisterLinkClickListener;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

public class RegisterActivity extends OldBaseActivity {

    public TextView iconClose;

    public EditText etPhone;
    public TextView iconPhone;
    public EditText etCode;

    public EditText etPassword;
    public TextView iconLock;
    public EditText etConfirm;
    public TextView tvPrivacyPolicy;
    public TextView tvUserAgreement;
    public TextView tvCountdown;
    public Button btnSendCode;

    public Animation animSlideDown;
    public Animation animFade;
    public Animation animUp;
    public ImageView ivDecorA;
    public ImageView ivDecorB;
    public ImageView ivDecorC;
    public Typeface iconTypeface;
    public TextView tvLogin;
    public Button btnRegister;

    /**
     * Whether the send-code button may send another code; the listener code clears and restores it
     * through setCanSendCode.
     */
    public boolean canSendCode = true;//默认可以发送验证码
    /**
     * Message handed between the countdown handler and listeners through the static accessors.
     */
    public Message pendingMessage;
    /**
     * Countdown counter; decrementCountdown lowers it by one, so the first step gives 60.
     */
    public int countdownSeconds = 61;

    public String account;
    public TextView tvAgreementLink;


    /**
     * Built during field initialization with a reference to this activity, so it exists before
     * onCreate.
     */
    public final Handler countdownHandler = new RegisterCountdownHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initViews();
        setSuppressResume(true);
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("注册页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("注册页面");
        super.onResume();
    }

    /**
     * Only the channel "GDBBK" sends a spreader value; every other channel sends null.
     */
    public final void register() {
        String channel = AnalyticsConfig.getChannel(this);
        String spreader = null;
        if (channel.equals("GDBBK")) {
            spreader = "7187";
        }
        // The arguments are positional (phone, password, code, platform "android", "1",
        // confirmation, channel, spreader) and must stay in the order postReg expects.
        RetrofitClient.getAPIService()
                .postReg(etPhone.getText().toString(), etPassword.getText().toString(),
                        etCode.getText().toString(), "android", "1",
                        etConfirm.getText().toString(), channel, spreader)
                .enqueue(new RegisterCallback(this));
    }

    /**
     * Sends only the phone field's current text and does no checking here; RegisterCodeCallback
     * handles the result.
     */
    public final void sendSmsCode() {
        RetrofitClient.getAPIService()
                .postSMSCode(etPhone.getText().toString())
                .enqueue(new RegisterCodeCallback(this));
    }

    public final void initViews() {
        // The icon font turns the icon text of the close, phone, lock, countdown and login views
        // into glyphs.
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");

        iconClose = (TextView) findViewById(R.id.icon_close);
        iconClose.setTypeface(iconTypeface);
        iconPhone = (TextView) findViewById(R.id.icon_phone);
        iconPhone.setTypeface(iconTypeface);
        iconLock = (TextView) findViewById(R.id.icon_lock);
        iconLock.setTypeface(iconTypeface);
        tvCountdown = (TextView) findViewById(R.id.tv_countdown);
        tvCountdown.setTypeface(iconTypeface);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        tvLogin.setTypeface(iconTypeface);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        etConfirm = (EditText) findViewById(R.id.et_confirm);
        btnSendCode = (Button) findViewById(R.id.btn_send_code);
        btnRegister = (Button) findViewById(R.id.btn_register);
        tvUserAgreement = (TextView) findViewById(R.id.tv_user_agreement);
        // Html.fromHtml renders the <u> tags as underlined text.
        tvUserAgreement.setText(Html.fromHtml("<u>《硬笔书法入门用户协议》</u>"));
        tvPrivacyPolicy = (TextView) findViewById(R.id.tv_privacy_policy);
        tvPrivacyPolicy.setText(Html.fromHtml("<u>《隐私保护政策》</u>"));
        tvAgreementLink = (TextView) findViewById(R.id.tv_agreement_link);
        // setFlags replaces all paint flags with underline alone, which is why anti-aliasing is
        // enabled again on the next line.
        tvAgreementLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvAgreementLink.getPaint().setAntiAlias(true);

        ivDecorA = (ImageView) findViewById(R.id.iv_decor_a);
        ivDecorB = (ImageView) findViewById(R.id.iv_decor_b);
        ivDecorC = (ImageView) findViewById(R.id.iv_decor_c);

        tvLogin.setOnClickListener(new RegisterAgreementToggleClickListener(this));
        animUp = AnimationUtils.loadAnimation(this, R.anim.tv_star_up_comp);
        // A linear interpolator keeps the upward animation at a constant speed.
        animUp.setInterpolator(new LinearInterpolator());

        animSlideDown = AnimationUtils.loadAnimation(this, R.anim.tv_star_down);
        animFade = AnimationUtils.loadAnimation(this, R.anim.alpha_comp);

        ivDecorB.startAnimation(animSlideDown);
        ivDecorA.startAnimation(animUp);
        ivDecorC.startAnimation(animFade);

        etPhone.setOnFocusChangeListener(new UsernameFocusListener(this));
        etPhone.addTextChangedListener(new RegisterTextWatcher(this));
        etCode.setOnFocusChangeListener(new RegisterFocusListener(this));
        etPassword.setOnFocusChangeListener(new RegisterPasswordIconFocusListener(this));
        etConfirm.setOnFocusChangeListener(new RegisterConfirmFieldFocusListener(this));
        tvUserAgreement.setOnClickListener(new RegisterAgreementListener(this));
        tvPrivacyPolicy.setOnClickListener(new RegisterLinkClickListener(this));
        tvAgreementLink.setOnClickListener(new RegisterCloseListener(this));
        btnSendCode.setOnClickListener(new RegisterSendCodeListener(this));
        btnRegister.setOnClickListener(new RegisterClickListener(this));

        // When extras are present, the phone field is filled from "account" and focus moves to the
        // code field; a missing key gives null, which leaves the field empty.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                account = bundle.getString("account");
                etPhone.setText(account);
                etCode.requestFocus();
            }
        }
    }

    /**
     * Static accessors through which the countdown handler and listener classes read and change
     * this screen's state.
     */
    public static Button getBtnRegister(RegisterActivity o) {
        return o.btnRegister;
    }
    public static Button getBtnSendCode(RegisterActivity o) {
        return o.btnSendCode;
    }
    public static int getCountdownSeconds(RegisterActivity o) {
        return o.countdownSeconds;
    }
    public static EditText getEtCode(RegisterActivity o) {
        return o.etCode;
    }
    public static EditText getEtPassword(RegisterActivity o) {
        return o.etPassword;
    }
    public static EditText getEtPhone(RegisterActivity o) {
        return o.etPhone;
    }
    public static TextView getIconClose(RegisterActivity o) {
        return o.iconClose;
    }
    public static TextView getIconLock(RegisterActivity o) {
        return o.iconLock;
    }
    public static TextView getIconPhone(RegisterActivity o) {
        return o.iconPhone;
    }
    public static Message getPendingMessage(RegisterActivity o) {
        return o.pendingMessage;
    }
    public static TextView getTvCountdown(RegisterActivity o) {
        return o.tvCountdown;
    }
    public static TextView getTvLogin(RegisterActivity o) {
        return o.tvLogin;
    }
    public static boolean isCanSendCode(RegisterActivity o) {
        return o.canSendCode;
    }
    public static void setCountdownSeconds(RegisterActivity o, int value) {
        o.countdownSeconds = value;
    }
    public static void setPendingMessage(RegisterActivity o, Message value) {
        o.pendingMessage = value;
    }

    /**
     * Lowers the countdown by one per call; the caller decides when to stop.
     */
    public static void decrementCountdown(RegisterActivity o) {
        o.countdownSeconds--;
    }

    /**
     * Static wrappers so listener classes can trigger registration and code sending.
     */
    public static void register(RegisterActivity o) {
        o.register();
    }

    public static void sendSmsCode(RegisterActivity o) {
        o.sendSmsCode();
    }

    public static void setCanSendCode(RegisterActivity o, boolean value) {
        o.canSendCode = value;
    }
}
