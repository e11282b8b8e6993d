/*
 * Shows the fixed usage-agreement layout and reports the page's start and end to Umeng analytics
 * on resume and pause.
 */
package com.valrira.hpcalligraphy.activity;

import android.graphics.Typeface;
import android.os.Bundle;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.umeng.analytics.MobclickAgent;

public class UseAgreement extends OldBaseActivity {
    public Typeface iconTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_useagreement);
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        // Passes true to the base class's suppress-resume setting right after the layout and font
        // are set up.
        setSuppressResume(true);
    }

    @Override
    public void onPause() {
        // The page name matches the one in onResume so the start and end events pair up.
        MobclickAgent.onPageEnd("用户协议页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("用户协议页面");
        super.onResume();
    }
}
