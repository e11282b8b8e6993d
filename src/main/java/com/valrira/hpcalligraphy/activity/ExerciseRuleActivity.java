/*
 * Shows the exercise rules screen. It sets the layout, applies an icon-font typeface to the title
 * so its glyphs can render, and makes the top-bar area a back control. Analytics page timing
 * starts on resume and ends on pause, under a single page name.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ExerciseRuleBackListener;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.umeng.analytics.MobclickAgent;

import app.util.IconFontProvider;

/**
 * activity 习题规则
 */
public class ExerciseRuleActivity extends OldBaseActivity {

    public TextView titleText;
    public RelativeLayout ruleLayout;
    public Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_rule);
        //获取字体图标工厂
        typeface = IconFontProvider.getIconTypeface();
        titleText = (TextView) super.findViewById(R.id.tb_text);
        titleText.setTypeface(typeface);
        ruleLayout=(RelativeLayout)findViewById(R.id.tb_rule_layout);
        ruleLayout.setOnClickListener(new ExerciseRuleBackListener(this));
    }

    @Override
    public void onPause() {
        // The page end is recorded before super.onPause and the start before super.onResume, so
        // each visit pairs one start with one end.
        MobclickAgent.onPageEnd("ExerciseRuleScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("ExerciseRuleScreen");  //统计页面
        super.onResume();
    }
}
