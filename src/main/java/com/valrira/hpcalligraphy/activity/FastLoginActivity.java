/*
 * Runs the phone login screen, which offers an SMS code mode and a password mode. Views come from
 * the layout binding. initViews disables both buttons and attaches a text watcher to the phone
 * field, and initListeners attaches one listener class per clickable view. Those listeners read
 * and change loginType and get the countdown handler through the static accessors. The handler
 * then rewrites the SMS button once a second until the resend wait runs out.
 */
package com.valrira.hpcalligraphy.activity;

import listeners.PrivacyPolicyClickListener;
import app.listeners.UseAgreementClickListener;
import app.listeners.FastLoginClickListener;
import app.listeners.LoginTypeToggleListener;
import app.listeners.PasswordRecoveryClickListener;
import app.listeners.LoginSmsCodeListener;
import app.listeners.LoginTextWatcher;

import android.os.Handler;
import android.os.Message;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;

import java.lang.ref.WeakReference;

import app.util.StatusBarUtils;

public class FastLoginActivity extends BaseActivity {
    public TextView tvLoginType;
    public EditText etLoginPhone;
    public RelativeLayout rlLoginsms;
    public EditText etLoginsms;
    public Button btnLoginsms;
    public RelativeLayout rlLoginPsw;
    public EditText etLoginPsw;
    public TextView tvLoginForget;
    public Button btnLogin;
    public TextView tvLoginChangeType;
    public TextView tvPolicy;
    public TextView tvUserAgreement;

    /**
     * Starts at 0 and is changed only from outside through setLoginType; LoginTypeToggleListener
     * is the one attached to the change-type view.
     */
    public int loginType = 0;
    /**
     * Starts at 61 because the handler decrements before displaying: the first tick shows 60s, and
     * the last tick takes it to 0, when the button is re-enabled and the counter is set back to
     * 61.
     */
    public int countdownSeconds = 61;
    public CountdownHandler mHandler;
    public WeakReference<FastLoginActivity> activityRef;
    public TextWatcher phoneTextWatcher;

    @Override
    public int getLayoutId() {
        // Setting up the status bar here means it happens whenever the base class asks for the
        // layout id, before any views are bound.
        StatusBarUtils.setupStatusBar(getWindow());
        return R.layout.activity_fast_login;
    }

    @Override
    public void initListeners() {
        tvPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
        tvUserAgreement.setOnClickListener(new UseAgreementClickListener(this));
        btnLogin.setOnClickListener(new FastLoginClickListener(this));
        tvLoginChangeType.setOnClickListener(new LoginTypeToggleListener(this));
        tvLoginForget.setOnClickListener(new PasswordRecoveryClickListener(this));
        btnLoginsms.setOnClickListener(new LoginSmsCodeListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        activityRef = new WeakReference<>(this);
        mHandler = new CountdownHandler(activityRef);
        // Both buttons start disabled; LoginTextWatcher, attached to the phone field below, is the
        // code that watches input after that.
        btnLogin.setEnabled(false);
        if (btnLoginsms.getVisibility() != View.GONE) {
            // A GONE SMS button is left in its current enabled state.
            btnLoginsms.setEnabled(false);
        }
        phoneTextWatcher = new LoginTextWatcher(this);
        etLoginPhone.addTextChangedListener(phoneTextWatcher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Dropping pending messages stops a countdown tick from touching the buttons after the
            // activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    // Counts down the SMS resend button once a second
    public static class CountdownHandler extends Handler {
        /**
         * The weak reference is resolved once in the constructor, so this field holds the activity
         * directly from then on; null here only means the reference was already cleared at
         * construction.
         */
        public final FastLoginActivity activity;

        public CountdownHandler(WeakReference<FastLoginActivity> activityWeakReference) {
            activity = activityWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // Only message code 1 is handled; the first such message has to be sent by other code,
            // which obtains the handler through getHandler.
            if (msg.what == 1) {
                activity.countdownSeconds--;
                if (activity.countdownSeconds > 0) {
                    activity.btnLoginsms.setText(activity.countdownSeconds + "s后可重新发送");
                    // Each tick schedules the next one 1000 ms later, so the countdown runs until
                    // the counter reaches 0.
                    sendEmptyMessageDelayed(1, 1000);
                } else {
                    activity.btnLoginsms.setText("重新发送");
                    activity.btnLoginsms.setEnabled(true);
                    activity.countdownSeconds = 61;
                }
            }
        }
    }

    public static int getLoginType(FastLoginActivity o) {
        return o.loginType;
    }
    public static void setLoginType(FastLoginActivity o, int value) {
        o.loginType = value;
    }

    public static CountdownHandler getHandler(FastLoginActivity o) {
        return o.mHandler;
    }
}
