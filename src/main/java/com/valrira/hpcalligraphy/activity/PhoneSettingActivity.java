/*
 * Screen for binding a phone number or changing the bound one, chosen by the "type" intent extra.
 * onCreate first builds the views and their listeners, then loadLoginPrefs creates the Volley
 * queue and reads the saved login values. SMS-code and phone-update requests go through Retrofit,
 * while the bind request goes through the Volley queue. A countdown counter starting at 61, its
 * Message and a CountdownHandler live here, and the static get*, set* and call* helpers take the
 * activity as an argument to read, write or invoke its members.
 */
package com.valrira.hpcalligraphy.activity;

import listeners.BindPhoneRequest;
import app.listeners.CountdownHandler;
import app.listeners.PhoneBindResponseListener;
import app.listeners.PhoneSendClickListener;
import app.listeners.PhoneSettingBackListener;
import app.listeners.PhoneSettingCallback;
import app.listeners.PhoneSettingErrorListener;
import app.listeners.PhoneSettingSmsCallback;
import app.listeners.PhoneSettingSubmitListener;
import app.listeners.PhoneSubmitListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;

public class PhoneSettingActivity extends OldBaseActivity {
    public Button btnGetCode,btnConfirm;
    public EditText etCode,etNewPhone,etPhone;
    public LinearLayout layoutOldPhone;
    /**
     * Stays "" unless the type extra is "0" or "1".
     */
    public String actionType="";
    public String cookies, csrfCodeKey, csrfCodeValue;
    public Typeface iconTypeface;
    public String token;
    public TextView iconBack, tvTitle;
    /**
     * Created in loadLoginPrefs and stopped in onDestroy; it is null before loadLoginPrefs runs.
     */
    public RequestQueue requestQueue = null;

    /**
     * decrementCountdown returns the counter before lowering it, so from 61 the first call yields
     * 61 and leaves 60.
     */
    public int countdown=61;
    public Message countdownMessage;
    /**
     * Created with this activity at construction, so it exists before onCreate runs.
     */
    public final Handler countdownHandler = new CountdownHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_setting);
        initViews();
        // Runs after initViews, so requestQueue and the saved login values are null until it
        // returns; listeners attached in initViews can only fire after onCreate, when these are
        // loaded.
        loadLoginPrefs();
    }

    public void onPause() {
        MobclickAgent.onPageEnd("手机号设置修改页面");
        super.onPause();
    }
    public void onResume() {
        MobclickAgent.onPageStart("手机号设置修改页面");
        super.onResume();
    }
    public void onDestroy() {
        // Stopping the queue ends its dispatch threads; the check skips this step if the queue was
        // never created.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    //将登录后的Cookies信息读入
    public final void loadLoginPrefs() {
        requestQueue = Volley.newRequestQueue(this);
        // Each value is null when its key was never saved under "Login".
        SharedPreferences preferences = this.getSharedPreferences("Login",
                Context.MODE_PRIVATE);
        cookies = preferences.getString("Cookies", null);
        csrfCodeKey = preferences.getString("csrf_code_key", null);
        csrfCodeValue = preferences.getString("csrf_code_value", null);
        token = preferences.getString("token", null);

    }
    public final void initViews() {
        iconTypeface = Typeface.createFromAsset(this.getAssets(),
                "iconfont/iconfont.ttf");
        iconBack = (TextView) findViewById(R.id.icon_back);
        iconBack.setTypeface(iconTypeface);
        iconBack.setOnClickListener(new PhoneSettingBackListener(this));
        etPhone=findViewById(R.id.et_phone);
        etNewPhone=findViewById(R.id.et_newphone);
        etCode=findViewById(R.id.et_code);
        btnGetCode=findViewById(R.id.btn_getcode);
        btnConfirm=findViewById(R.id.btn_confirm);
        layoutOldPhone=findViewById(R.id.layout_oldphone);
        tvTitle =findViewById(R.id.tv_title);

        btnGetCode.setOnClickListener(new PhoneSendClickListener(this));
        // The extras bundle and its "type" string must be present, or getString or equals throws a
        // NullPointerException. "1" selects change mode with PhoneSettingSubmitListener. "0"
        // selects bind mode, hides the old-phone row and uses PhoneSubmitListener. Any other value
        // leaves the confirm button without a listener and keeps the layout's title.
        Bundle bundle = getIntent().getExtras();
        String type=bundle.getString("type");
        if (type.equals("1")){
            actionType="change_new";
            tvTitle.setText("更改手机号");
            btnConfirm.setOnClickListener(new PhoneSettingSubmitListener(this));
        }  else if (type.equals("0")){
            actionType="bind";
            layoutOldPhone.setVisibility(View.GONE);
            tvTitle.setText("绑定手机号");
            btnConfirm.setOnClickListener(new PhoneSubmitListener(this));
        }
    }
    public final void requestSmsCode(String phoneNumber){
        // The number sent is the text of the new-phone field, which in bind mode is the only
        // visible phone field.
        RetrofitClient.getAPIService().postSMS(etNewPhone.getText().toString()).enqueue(new PhoneSettingSmsCallback(this));

    }
    public final void updatePhone(){
        // Sends the old number, the new number and the SMS code, in that order and exactly as
        // typed; nothing is checked here.
        RetrofitClient.getAPIService().postUpdatePhone(etPhone.getText().toString(),etNewPhone.getText().toString(),etCode.getText().toString()).enqueue(new PhoneSettingCallback(this));
    }
    public final void requestBindPhone(){
        // The GET request is added to requestQueue, so loadLoginPrefs must have run first;
        // BindPhoneRequest also receives this activity.
        String url = AppInfo.appDir + "profile/bind_phone";
        BindPhoneRequest bindPhoneRequest = new BindPhoneRequest(this,Request.Method.GET, url,
                new PhoneBindResponseListener(this), new PhoneSettingErrorListener(this));
        requestQueue.add(bindPhoneRequest);
    }

    public static int getCountdown(PhoneSettingActivity phoneSettingActivity) {

        return phoneSettingActivity.countdown;
    }

    /**
     * The setters here return the stored value, so a caller can assign and use it in one step.
     */
    public static int setCountdown(PhoneSettingActivity phoneSettingActivity, int countdown) {
        phoneSettingActivity.countdown=countdown;
        return phoneSettingActivity.countdown;
    }

    // returns the value before decrementing
    public static int decrementCountdown(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.countdown--;
    }

    public static Message getCountdownMessage(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.countdownMessage;
    }

    public static Message setCountdownMessage(PhoneSettingActivity phoneSettingActivity, Message countdownMessage) {
        phoneSettingActivity.countdownMessage=countdownMessage;
        return phoneSettingActivity.countdownMessage;
    }


    public static String getActionType(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.actionType;
    }


    public static EditText getPhoneInput(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.etPhone;
    }

    public static EditText getNewPhoneInput(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.etNewPhone;
    }

    public static Button getBtnConfirm(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.btnConfirm;
    }

    public static Button getBtnGetCode(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.btnGetCode;
    }

    public static String getCookies(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.cookies;
    }

    public static String getCsrfCodeKey(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.csrfCodeKey;
    }

    public static EditText getCodeInput(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.etCode;
    }

    public static String getToken(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.token;
    }

    public static String getCsrfCodeValue(PhoneSettingActivity phoneSettingActivity) {
        return phoneSettingActivity.csrfCodeValue;
    }

    public static String setCsrfCodeValue(PhoneSettingActivity phoneSettingActivity, String code) {
        phoneSettingActivity.csrfCodeValue=code;
        return phoneSettingActivity.csrfCodeValue;
    }

    public static void callUpdatePhone(PhoneSettingActivity phoneSettingActivity) {
        phoneSettingActivity.updatePhone();
    }

    public static void callRequestBindPhone(PhoneSettingActivity phoneSettingActivity) {
        phoneSettingActivity.requestBindPhone();
    }

    public static void callRequestSmsCode(PhoneSettingActivity phoneSettingActivity, String phoneNumber) {
        phoneSettingActivity.requestSmsCode(phoneNumber);
    }

}
