/*
 * Lets the user change their name. onCreate sets the layout and wires the back icon and save
 * button in initView. loadLoginInfo then reads the stored login values and creates a Volley queue,
 * which onDestroy stops. The save listener calls back through the static accessors into
 * submitName. submitName posts the name field's text through Retrofit with the field name
 * "username" and hands the reply to NameSettingCallback.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.NamesettingCloseListener;
import app.listeners.NameSubmitClickListener;
import app.listeners.NameSettingCallback;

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

public class NamesettingActivity extends OldBaseActivity {

    public TextView backIcon, titleText;
    public EditText nameEdit;
    public Button saveButton;
    public Typeface iconFont;
    /**
     * Values from the "Login" preferences; each is null when nothing is stored.
     */
    public String csrfKey, csrfValue, token, cookies;
    public RequestQueue requestQueue = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_namesetting_act);

        initView();
        loadLoginInfo();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("姓名设置页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("姓名设置页面");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The queue exists only once loadLoginInfo has run; nulling it after stop keeps a later
        // call from stopping it twice.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * 加载登录相关信息
     */
    public final void loadLoginInfo() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sharedPreferences = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sharedPreferences.getString("Cookies", null);
        csrfKey = sharedPreferences.getString("csrf_code_key", null);
        csrfValue = sharedPreferences.getString("csrf_code_value", null);
        token = sharedPreferences.getString("token", null);
    }

    /**
     * 初始化View
     */
    public final void initView() {
        iconFont = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");

        backIcon = (TextView) findViewById(R.id.back_icon);
        backIcon.setTypeface(iconFont);

        nameEdit = (EditText) findViewById(R.id.et_name);
        saveButton = (Button) findViewById(R.id.btn_save);
        titleText = (TextView) findViewById(R.id.common_title);
        titleText.setText("修改姓名");

        backIcon.setOnClickListener(new NamesettingCloseListener(this));
        saveButton.setOnClickListener(new NameSubmitClickListener(this));
    }

    public final void submitName() {
        // The field's current text is sent as typed, and the call is enqueued, so the reply
        // arrives later on NameSettingCallback.
        RetrofitClient.getAPIService().postUpdateProfile(nameEdit.getText().toString(), "username")

                .enqueue(new NameSettingCallback(this));
    }

    public static EditText getNameEdit(NamesettingActivity namesettingActivity){
        return namesettingActivity.nameEdit;
    }
    public static  Button getSaveButton(NamesettingActivity namesettingActivity){
        return namesettingActivity.saveButton;
    }
    /**
     * Lets a listener that holds only this activity start the submit.
     */
    public static void submitNameFrom(NamesettingActivity namesettingActivity){
        namesettingActivity.submitName();
    }

}
