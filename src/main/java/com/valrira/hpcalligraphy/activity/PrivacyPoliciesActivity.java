/*
 * Shows the activity_privacy_policies layout by calling setContentView directly in onCreate and
 * then setSuppressResume(true); getLayoutId returns 0 and the other base-class hooks are empty.
 */
package com.valrira.hpcalligraphy.activity;

import android.os.Bundle;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;

public class PrivacyPoliciesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policies);
        setSuppressResume(true);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }
}
