/*
 * Sets a new password using an SMS code for a phone number passed in by the launching screen.
 * initData keeps the full number in phoneNumber for requests and displays the masked one.
 * initListeners wires the send-code and confirm views to listeners that hold this activity. The
 * static helpers expose requestSmsCode, submitNewPassword and the countdown counter to code
 * outside the class.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.PassWordSettingHandler;
import app.listeners.PassWordSettingClickListener;
import app.listeners.PasswordSaveClickListener;
import app.listeners.PassWordSettingCallback;
import app.listeners.PasswordCaptchaCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class PassWordSetting extends BaseActivity {

    //手机号
    public TextView tvPhoneNum;
    //验证码
    public EditText etVerificationCode;
    //发送验证码
    public TextView tvSendCaptcha;
    //密码
    public EditText etNewPassword;
    //确认密码
    public EditText etSurePassword;
    //确认
    public Button btnSure;
    //验证码倒计时
    public int countdownSeconds = 61;
    //电话号码
    public String phoneNumber;

    /**
     * The Handler is created with this activity. Its pending messages are dropped in onDestroy, so
     * none run after the screen is gone.
     */
    public final Handler countdownHandler = new PassWordSettingHandler(this);

    public static int getCountdownSeconds(PassWordSetting setting) {
        return setting.countdownSeconds;
    }

    // 返回递减前的值
    public static int decrementCountdown(PassWordSetting setting) {
        // Post-decrement: with 61 stored it returns 61 and leaves 60.
        return setting.countdownSeconds--;
    }

    public static void callRequestSmsCode(PassWordSetting setting) {
        setting.requestSmsCode();
    }

    public static void callSubmitNewPassword(PassWordSetting setting) {
        setting.submitNewPassword();
    }

    /**
     * Returns the value it stored.
     */
    public static int setCountdownSeconds(PassWordSetting setting, int seconds) {
        setting.countdownSeconds = seconds;
        return seconds;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_passwordsetting;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes all of the handler's callbacks and messages.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("密码修改页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("密码修改页面");
        super.onResume();
    }

    @Override
    public void initData() {
        Intent received = getIntent();
        if (received != null) {
            Bundle data = received.getExtras();
            if (data != null) {
                // true_phone is the number sent in requests; hide_phone is only displayed. Without
                // extras phoneNumber stays null.
                phoneNumber = data.getString("true_phone");
                tvPhoneNum.setText(data.getString("hide_phone"));
            }
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        tvSendCaptcha.setOnClickListener(new PassWordSettingClickListener(this));
        btnSure.setOnClickListener(new PasswordSaveClickListener(this));
    }

    public final void requestSmsCode() {
        // Sends phoneNumber as set in initData.
        apiService.postSMSCodeFindPSW(phoneNumber).enqueue(new PasswordCaptchaCallback(this));
    }
    //提交新密码
    public final void submitNewPassword() {
        // Field text is read at call time. Both password entries are sent as typed, and nothing
        // here compares them.
        apiService.postChangePassWord(phoneNumber, etVerificationCode.getText().toString()
                , etNewPassword.getText().toString(), etSurePassword.getText().toString()).enqueue(new PassWordSettingCallback(this));
    }
}
