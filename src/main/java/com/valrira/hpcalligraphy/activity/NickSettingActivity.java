/*
 * Lets the user change their nickname. The confirm button's listener can call updateNick, which
 * sends the text field's content through the Retrofit profile-update call, with NickUpdateCallback
 * receiving the reply. Creating the activity also builds a Volley queue and reads login values
 * from the "Login" preferences, and that queue is stopped in onDestroy. The static accessors give
 * the listener classes the button, the input field and the submit call.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.NickSettingFinishListener;
import app.listeners.NickSubmitClickListener;
import listeners.NickUpdateCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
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

/**
 *修改昵称页面
 */
public class NickSettingActivity extends OldBaseActivity {

    // http请求实体类
    public RequestQueue requestQueue = null;
    /**
     * Read by initRequest; each is null when its key is missing from the preferences.
     */
    public String cookies;
    public String token;
    public String csrfCodeKey;
    public String csrfCodeValue;

    public Typeface iconTypeface;
    public TextView backIcon;
    public EditText nickInput;
    public Button confirmButton;
    public TextView titleView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_setting);
        initViews();
        initRequest();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("昵称设置页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("昵称设置页面");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops Volley's dispatchers so no queued request runs after the activity ends.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void initRequest() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sp = getSharedPreferences("Login", Context.MODE_PRIVATE);
        cookies = sp.getString("Cookies", null);
        csrfCodeKey = sp.getString("csrf_code_key", null);
        csrfCodeValue = sp.getString("csrf_code_value", null);
        token = sp.getString("token", null);
    }

    public final void initViews() {
        iconTypeface = IconFontProvider.getIconTypeface();

        backIcon = (TextView) findViewById(R.id.tv_back_icon);
        backIcon.setTypeface(iconTypeface);

        nickInput = (EditText) findViewById(R.id.et_nick);
        confirmButton = (Button) findViewById(R.id.btn_confirm);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("修改昵称");

        backIcon.setOnClickListener(new NickSettingFinishListener(this));
        confirmButton.setOnClickListener(new NickSubmitClickListener(this));
    }

    public final void submitNick() {
        // The text is sent as typed, with the field name "nick". An empty field goes out as an
        // empty string because nothing is checked here, and the call returns before the reply
        // arrives.
        String nick = nickInput.getText().toString();
        RetrofitClient.getAPIService().postUpdateProfile(nick, "nick").enqueue(
                new NickUpdateCallback(this));

    }

    /**
     * Static accessors for the listener classes; updateNick forwards to submitNick.
     */
    public static Button getConfirmButton(NickSettingActivity a) {
        return a.confirmButton;
    }

    public static EditText getNickInput(NickSettingActivity a) {
        return a.nickInput;
    }

    public static void updateNick(NickSettingActivity a) {
        a.submitNick();
    }
}
