/*
 * Runs the forgot-password screen: the user types a phone number and asks for an SMS code, then
 * types the code and submits it for verification. `onCreate` inflates the layout, wires each
 * widget to a listener object that receives this activity, creates a Volley queue and loads the
 * stored csrf key and value. The two network steps go through the Retrofit service, and their
 * callbacks get the activity. Static helpers that take the activity as an argument read and write
 * its fields (countdown, handler message, widgets) and forward to the request methods.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.GetPasswordBackReturnClickListener;
import app.listeners.CodeCountdownHandler;
import app.listeners.GetPasswordBackClickListener;
import app.listeners.GetPasswordCallback;
import app.listeners.GetPasswordSubmitListener;
import app.listeners.PasswordFocusListener;
import app.listeners.GetPasswordCodeFocusListener;
import app.listeners.PasswordTextWatcher;
import app.listeners.ResetPasswordCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.IconFontProvider;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

public class GetPasswordBack extends OldBaseActivity {
    public EditText etPhone;
    public Button btnGetCode;
    public TextView tvTitle;
    public EditText etCode;
    public Button btnConfirm;
    /**
     * Filled in `onCreate` from the "Login" preferences and left null when the key has never been
     * saved.
     */
    public String csrfCodeKey;
    public String csrfCodeValue;
    public RequestQueue requestQueue = null;
    public Typeface typeface;
    public TextView tvBack,tvCountdown,tvResend;
    /**
     * Starting value of the countdown; `decrementCountdown` lowers it by one per call and
     * `setCountdown` can reset it.
     */
    public int countdown = 61;
    /**
     * Held only so other classes can share a Message through `getHandlerMessage` and
     * `setHandlerMessage`.
     */
    public Message handlerMessage;
    /**
     * Built during field initialisation, before `onCreate`, so the handler holds the activity
     * before any view exists.
     */
    public final Handler handler=new CodeCountdownHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_password_back);
        // Views must be found after `setContentView`; earlier, `findViewById` would find nothing
        // and the listener wiring would fail.
        initViews();
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
        csrfCodeKey = sharedPreferences.getString("csrf_code_key", null);
        csrfCodeValue = sharedPreferences.getString("csrf_code_value", null);
        setSuppressResume(true);
    }

    @Override
    public void onPause() {
        // The page name must match the one passed to `onPageStart` in `onResume` so the analytics
        // library can pair the two calls.
        MobclickAgent.onPageEnd("GetPasswordBackScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("GetPasswordBackScreen");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stopping the queue keeps Volley from dispatching requests for a destroyed activity; the
        // check covers a queue that was never created.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void initViews() {
        typeface = IconFontProvider.getIconTypeface();
        //初始化头部视图
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvBack.setTypeface(typeface);
        tvBack.setOnClickListener(new GetPasswordBackReturnClickListener(this));
        tvCountdown =  (TextView) findViewById(R.id.tv_countdown);
        tvCountdown.setTypeface(typeface);
        tvResend =  (TextView) findViewById(R.id.tv_resend);
        tvResend.setTypeface(typeface);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("找回密码");
        //初始化视图资源
        etPhone = (EditText) findViewById(R.id.et_phone_password_back);
        etCode = (EditText) findViewById(R.id.et_code_password_back);
        btnGetCode = (Button) findViewById(R.id.btn_get_code_password_back);
        btnConfirm = (Button) findViewById(R.id.btn_confirm_password_back);
        //设置监听器
        etPhone.setOnFocusChangeListener(new PasswordFocusListener(this));
        etPhone.addTextChangedListener(new PasswordTextWatcher(this));
        etCode.setOnFocusChangeListener(new GetPasswordCodeFocusListener(this));
        btnGetCode.setOnClickListener(new GetPasswordBackClickListener(this));
        btnConfirm.setOnClickListener(new GetPasswordSubmitListener(this));
    }

    /**
     * Sends the current phone text to the find-password SMS endpoint; the reply arrives
     * asynchronously in `GetPasswordCallback`.
     */
    public final void requestSmsCode(String csrf_code_value) {
        //完成发送验证码的请求
        RetrofitClient.getAPIService().postSMSCodeFindPSW(etPhone.getText().toString())
                .enqueue(new GetPasswordCallback(this));
    }
    /**
     * Sends the phone and code with the type "forgot"; the outcome is handled asynchronously by
     * `ResetPasswordCallback`.
     */
    public final void submitVerify() {
        //完成效验验证码是否匹配
        RetrofitClient.getAPIService().postSMSVerify(etPhone.getText().toString(),etCode.getText().toString(),"forgot")
                .enqueue(new ResetPasswordCallback(this));
    }

    /**
     * Static accessors take the activity explicitly, so callers need only an instance and no field
     * access of their own.
     */
    public static Button getBtnGetCode(GetPasswordBack o) {
        return o.btnGetCode;
    }
    public static int getCountdown(GetPasswordBack o) {
        return o.countdown;
    }
    public static EditText getEtCode(GetPasswordBack o) {
        return o.etCode;
    }
    public static EditText getEtPhone(GetPasswordBack o) {
        return o.etPhone;
    }
    public static Message getHandlerMessage(GetPasswordBack o) {
        return o.handlerMessage;
    }
    public static TextView getTvCountdown(GetPasswordBack o) {
        return o.tvCountdown;
    }
    public static TextView getTvResend(GetPasswordBack o) {
        return o.tvResend;
    }
    public static void setCountdown(GetPasswordBack o, int value) {
        o.countdown = value;
    }
    public static void setHandlerMessage(GetPasswordBack o, Message value) {
        o.handlerMessage = value;
    }

    /**
     * No lower bound is enforced: with the initial 61, sixty-one calls reach 0 and a further call
     * gives -1.
     */
    public static void decrementCountdown(GetPasswordBack o) {
        o.countdown--;
    }

    public static void onSubmitClicked(GetPasswordBack o) {
        o.submitVerify();
    }

    public static void sendSmsCode(GetPasswordBack o, String type) {
        o.requestSmsCode(type);
    }
}
