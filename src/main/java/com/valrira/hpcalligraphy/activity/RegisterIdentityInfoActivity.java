/*
 * Identity step of registration with a skip control, parent and child images and a next-step
 * control, each wired to a listener built with this activity. initData keeps the jumpClass extra,
 * and initViews tags both images with their unselected drawable ids. The static methods let
 * outside code read jumpClass and read or write selectedIdentity.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.IdentityNextListener;
import app.listeners.RegisterIdentityClickListener;
import app.listeners.RegisterChildIdentityClickListener;
import app.listeners.IdentitySubmitListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;

import app.util.StatusBarUtils;

public class RegisterIdentityInfoActivity extends BaseActivity {

    public TextView tvSkip;
    public ImageView ivParent;
    public ImageView ivChild;
    public TextView tvNextStep;

    public String jumpClass;
    /**
     * Defaults to 0; no method here writes it except setSelectedIdentity.
     */
    public int selectedIdentity;//选中的身份

    @Override
    public void initListeners() {

        tvSkip.setOnClickListener(new IdentityNextListener(this));
        ivParent.setOnClickListener(new RegisterIdentityClickListener(this));
        ivChild.setOnClickListener(new RegisterChildIdentityClickListener(this));
        tvNextStep.setOnClickListener(new IdentitySubmitListener(this));

    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setColor(this, R.color.bgBasic);
        return R.layout.activity_register_identity_info;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                jumpClass = extras.getString("jumpClass");
            }
        }
    }

    @Override
    public void initViews() {
        ivParent.setTag(R.drawable.ic_identify_parent_unchoose);
        ivChild.setTag(R.drawable.ic_identify_child_unchoose);
    }

    /**
     * With request code 5030 the activity finishes right after the launch is requested, so it does
     * not stay under the new screen; other codes leave it open. Android's two-argument
     * startActivityForResult delegates to this form, so both are covered.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        if (requestCode == 5030) {
            finish();
        }
    }

    public static String getJumpClass(RegisterIdentityInfoActivity o) {
        return o.jumpClass;
    }
    public static int getSelectedIdentity(RegisterIdentityInfoActivity o) {
        return o.selectedIdentity;
    }
    public static void setSelectedIdentity(RegisterIdentityInfoActivity o, int value) {
        o.selectedIdentity = value;
    }
}
