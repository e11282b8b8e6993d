/*
 * Lets the user toggle which of seven subjects they follow and sends the choice to the server.
 * initViews marks a subject view as selected when its text appears among the space-separated names
 * in the subject extra. onClick flips a view's selected flag, and those flags are the only record
 * of the choice kept here. updateProfile posts whatever the subjects field holds at that moment.
 * Login preferences load after the views, and the Volley queue created then is stopped in
 * onDestroy.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.SubjectSettingCallback;
import app.listeners.SubjectSettingClickListener;
import app.listeners.SubjectSettingSubmitListener;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

public class SubjectSettingActivity extends OldBaseActivity implements View.OnClickListener {

    public TextView subjectOne;
    public TextView subjectTwo;
    public TextView subjectThree;
    public TextView subjectFour;
    public TextView subjectFive;
    public TextView subjectSix;
    public TextView subjectSeven;
    public Button saveButton;
    public TextView iconBack;
    public TextView titleView;
    public Typeface iconTypeface;

    /**
     * Token, cookies and CSRF key/value are read from the Login preferences in loadLoginPrefs;
     * each is null when its key is absent.
     */
    public String token;
    public String cookies;
    public String csrfCodeValue;
    public String csrfCodeKey;
    /**
     * Value that updateProfile sends; null until something assigns it.
     */
    public String subjects;
    /**
     * Created in loadLoginPrefs and stopped in onDestroy, whose null check covers a destroy that
     * happens before creation.
     */
    public RequestQueue requestQueue = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_setting);
        // Views are set up before preferences are read.
        initViews();
        loadLoginPrefs();
    }

    @Override
    public void onPause() {
        // Page timing for analytics is bracketed by onResume and onPause under the same page name.
        MobclickAgent.onPageEnd("关注学科设置页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("关注学科设置页面");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void loadLoginPrefs() {
        requestQueue = Volley.newRequestQueue(this);
        // Mode 0 opens the app-private Login preferences file.
        SharedPreferences prefs = SubjectSettingActivity.this.getSharedPreferences(
                "Login", 0);
        cookies = prefs.getString("Cookies", null);
        csrfCodeKey = prefs.getString("csrf_code_key", null);
        csrfCodeValue = prefs.getString("csrf_code_value", null);
        token = prefs.getString("token", null);
    }

    public final void initViews() {
        // Loads the icon font from assets and applies it to the back icon.
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        iconBack = (TextView) findViewById(R.id.iconBack);
        iconBack.setTypeface(iconTypeface);

        subjectOne = (TextView) findViewById(R.id.subject_one);
        subjectTwo = (TextView) findViewById(R.id.subject_two);
        subjectThree = (TextView) findViewById(R.id.subject_three);
        subjectFour = (TextView) findViewById(R.id.subject_four);
        subjectFive = (TextView) findViewById(R.id.subject_five);
        subjectSix = (TextView) findViewById(R.id.subject_six);
        subjectSeven = (TextView) findViewById(R.id.subject_seven);
        subjectOne.setOnClickListener(this);
        subjectTwo.setOnClickListener(this);
        subjectThree.setOnClickListener(this);
        subjectFour.setOnClickListener(this);
        subjectFive.setOnClickListener(this);
        subjectSix.setOnClickListener(this);
        subjectSeven.setOnClickListener(this);
        //根据已关注的科目添加选中状态
        String[] strs = getIntent().getExtras().getString("subject").split(" ");
        for (String str : strs) {
            if (str.equals(subjectOne.getText().toString()))
                subjectOne.setSelected(true);
            else if (str.equals(subjectTwo.getText().toString()))
                subjectTwo.setSelected(true);
            else if (str.equals(subjectThree.getText().toString()))
                subjectThree.setSelected(true);
            else if (str.equals(subjectFour.getText().toString()))
                subjectFour.setSelected(true);
            else if (str.equals(subjectFive.getText().toString()))
                subjectFive.setSelected(true);
            else if (str.equals(subjectSix.getText().toString()))
                subjectSix.setSelected(true);
            else if (str.equals(subjectSeven.getText().toString()))
                subjectSeven.setSelected(true);
        }
        saveButton = (Button) findViewById(R.id.save);

        titleView = (TextView) findViewById(R.id.tvTitle);
        titleView.setText("关注学科");

        iconBack.setOnClickListener(new SubjectSettingClickListener(this));
        saveButton.setOnClickListener(new SubjectSettingSubmitListener(this));
    }

    @Override
    public void onClick(View v) {

        // Each of the seven subject ids flips its own view's selected flag; any other id falls
        // through without effect.
        switch (v.getId()) {
            case R.id.subject_one:
                if (subjectOne.isSelected())
                    subjectOne.setSelected(false);
                else
                    subjectOne.setSelected(true);
                break;
            case R.id.subject_two:
                if (subjectTwo.isSelected())
                    subjectTwo.setSelected(false);
                else
                    subjectTwo.setSelected(true);
                break;
            case R.id.subject_three:
                if (subjectThree.isSelected())
                    subjectThree.setSelected(false);
                else
                    subjectThree.setSelected(true);
                break;
            case R.id.subject_four:
                if (subjectFour.isSelected())
                    subjectFour.setSelected(false);
                else
                    subjectFour.setSelected(true);
                break;
            case R.id.subject_five:
                if (subjectFive.isSelected())
                    subjectFive.setSelected(false);
                else
                    subjectFive.setSelected(true);
                break;
            case R.id.subject_six:
                if (subjectSix.isSelected())
                    subjectSix.setSelected(false);
                else
                    subjectSix.setSelected(true);
                break;
            case R.id.subject_seven:
                if (subjectSeven.isSelected())
                    subjectSeven.setSelected(false);
                else
                    subjectSeven.setSelected(true);
                break;
        }
    }

    public final void updateProfile() {

        // Posts subjects under the field name subjects through RetrofitClient's API service; the
        // reply goes to SubjectSettingCallback, which is given this activity.
        RetrofitClient.getAPIService().postUpdateProfile(subjects, "subjects")
                .enqueue(new SubjectSettingCallback(this));

    }

    public static Button getSaveButton(SubjectSettingActivity a) {
        return a.saveButton;
    }

    public static TextView getSubjectFive(SubjectSettingActivity a) {
        return a.subjectFive;
    }

    public static TextView getSubjectFour(SubjectSettingActivity a) {
        return a.subjectFour;
    }

    public static TextView getSubjectOne(SubjectSettingActivity a) {
        return a.subjectOne;
    }

    public static TextView getSubjectSeven(SubjectSettingActivity a) {
        return a.subjectSeven;
    }

    public static TextView getSubjectSix(SubjectSettingActivity a) {
        return a.subjectSix;
    }

    public static TextView getSubjectThree(SubjectSettingActivity a) {
        return a.subjectThree;
    }

    public static TextView getSubjectTwo(SubjectSettingActivity a) {
        return a.subjectTwo;
    }
}
