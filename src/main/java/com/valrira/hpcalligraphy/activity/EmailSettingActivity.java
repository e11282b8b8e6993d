/*
 * Lets the user bind an email address to the account or change one already bound. onCreate lays
 * out the screen, initViews picks the mode from the "type" extra and attaches a mode-specific
 * submit listener, and loadSession reads stored session values and opens a Volley queue. Listeners
 * reach the inputs and the submit methods through the static accessors; each submit method
 * enqueues a Retrofit request whose callback receives this activity, and onDestroy stops the
 * queue.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.EmailCodeCallback;
import app.listeners.EmailChangeCallback;
import app.listeners.EmailSendClickListener;
import app.listeners.EmailBindClickListener;
import app.listeners.EmailSettingBackListener;
import app.listeners.EmailVerifySpaceInputFilter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.IconFontProvider;

public class EmailSettingActivity extends OldBaseActivity {

    public TextView backButton;

    public TextView titleView;

    public EditText emailInput;

    public EditText verifyInput;

    public Button submitButton;

    public Typeface fontTypeface;

    public RequestQueue requestQueue = null;

    /**
     * Set from the Login preferences in loadSession, as are csrfKey, cookies and token; each is
     * null when not stored.
     */
    public String csrfValue;

    public String csrfKey;

    public String cookies;

    public String token;

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("EmailSettingScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("EmailSettingScreen");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops pending Volley requests and drops the queue so it is not used after the screen is
        // gone.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emailsetting);
        initViews();
        loadSession();
    }

    public final void submitBindEmail() {
        // Binding sends only the entered address; EmailCodeCallback handles the response.
        RetrofitClient.getAPIService().postBindEmail(emailInput.getText().toString()).enqueue(new EmailCodeCallback(EmailSettingActivity.this));
    }

    public final void submitEmailChange() {
        // Changing sends the verification code first and the new address second, with
        // EmailChangeCallback handling the response.
        RetrofitClient.getAPIService().postEmail(verifyInput.getText().toString(), emailInput.getText().toString()).enqueue(new EmailChangeCallback(this));
    }

    public final void loadSession() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sp = getSharedPreferences("Login", Context.MODE_PRIVATE);
        cookies = sp.getString("Cookies", null);
        csrfKey = sp.getString("csrf_code_key", null);
        csrfValue = sp.getString("csrf_code_value", null);
        token = sp.getString("token", null);
    }

    public final void initViews() {
        fontTypeface = IconFontProvider.getIconTypeface();
        backButton = (TextView) findViewById(R.id.back);
        backButton.setTypeface(fontTypeface);
        titleView = (TextView) findViewById(R.id.title);
        verifyInput=((EditText)findViewById(R.id.et_email_verifyInput));
        EmailVerifySpaceInputFilter spaceInputFilter = new EmailVerifySpaceInputFilter(this);
        // setFilters replaces any filters declared in the layout, so the space filter is the only
        // one on this field.
        verifyInput.setFilters(new InputFilter[]{spaceInputFilter});
        emailInput = (EditText) findViewById(R.id.et_emailsetting_input);
        submitButton = (Button) findViewById(R.id.btn_emailsetting_save);
        backButton.setOnClickListener(new EmailSettingBackListener(this));
        // A missing "type" reads as 0 and selects bind mode; any value other than 0 or 1 attaches
        // no submit listener and leaves the layout's title.
        int accountStatus = getIntent().getExtras().getInt("type");
        if(accountStatus==1) {
            titleView.setText("修改邮箱");
            submitButton.setOnClickListener(new EmailSendClickListener(this));
        }else if(accountStatus==0){
            // Bind mode hides the verification field, since only the address is sent.
            verifyInput.setVisibility(View.GONE);
            titleView.setText("绑定邮箱");
            emailInput.setHint("请输入需要绑定的邮箱");
            submitButton.setOnClickListener(new EmailBindClickListener(this));
        }
    }

    public static EditText getEmailInput(EmailSettingActivity a) {
        return a.emailInput;
    }

    public static Button getSubmitButton(EmailSettingActivity a) {
        return a.submitButton;
    }

    /**
     * Returns the same button as getSubmitButton.
     */
    public static Button getSendButton(EmailSettingActivity a) {
        return a.submitButton;
    }

    /** Changing a bound address: verify code and new address (profile/email). */
    public static void triggerEmailChange(EmailSettingActivity a) {
        a.submitEmailChange();
    }

    /** Binding a first address (profile/bind_email). */
    public static void sendEmail(EmailSettingActivity a) {
        a.submitBindEmail();
    }
}
