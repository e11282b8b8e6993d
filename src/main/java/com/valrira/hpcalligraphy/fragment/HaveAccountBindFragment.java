/*
 * Sends a username login that carries the entered phone number and password together with an
 * openid, access token and login type taken from the hosting activity. initData stores the three
 * extras, initView applies the shared typeface to both icons, and setListener attaches focus
 * listeners to the inputs and a click listener to the bind button. loginWithUsername posts the
 * request and reports the result to LoginCallback. The static getters let the listeners read the
 * stored values.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import app.listener.PhoneFocusChangeListener;
import app.listener.PasswordFocusChangeListener;
import app.listener.LoginClickListener;
import app.listener.LoginCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.valrira.hpcalligraphy.R;

public class HaveAccountBindFragment extends BaseFragment {
    @BindView(R.id.icon_phonenum)
    public TextView iconPhonenum;
    @BindView(R.id.edit_phonenum)
    public EditText editPhonenum;
    @BindView(R.id.icon_password)
    public TextView iconPassword;
    @BindView(R.id.edit_password)
    public EditText editPassword;
    @BindView(R.id.btn_bindaccount)
    public Button btnBindaccount;
    /**
     * Null until initData finds extras. A missing key also leaves its field null, and that null is
     * sent as is.
     */
    public String openId, accessToken, loginType;

    @Override
    public void initData() {
        // Reads the activity's intent rather than fragment arguments, so these values come from
        // whatever started the activity.
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            openId = bundle.getString("openid");
            loginType = bundle.getString("type");
            accessToken = bundle.getString("access_token");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // No parent is passed, so the layout_* attributes on the root element are not applied.
        return inflater.inflate(R.layout.fragment_haveaccountbind, null);
    }

    @Override
    public void initView(View rootView) {
        // typeface is inherited from the base class. Both icon TextViews render their text with
        // it.
        iconPhonenum.setTypeface(typeface);
        iconPassword.setTypeface(typeface);
    }

    @Override
    public void setListener() {
        editPhonenum.setOnFocusChangeListener(new PhoneFocusChangeListener(this));
        editPassword.setOnFocusChangeListener(new PasswordFocusChangeListener(this));
        btnBindaccount.setOnClickListener(new LoginClickListener(this));
    }

    /**
     * Takes the three values as parameters instead of reading the fields. Phone and password are
     * read from the inputs at call time. The request order is access token, login type, then
     * openId, which differs from the parameter order.
     */
    public void loginWithUsername(String openId, String accessToken, String loginType) {
        apiService
                .postUserNameLogin("android", "username", editPhonenum.getText().toString(), editPassword.getText().toString(), accessToken, loginType, openId)
                .enqueue(new LoginCallback(this));
    }

    public static String getAccessToken(HaveAccountBindFragment o) {
        return o.accessToken;
    }
    public static String getLoginType(HaveAccountBindFragment o) {
        return o.loginType;
    }
    public static String getOpenId(HaveAccountBindFragment o) {
        return o.openId;
    }
}
