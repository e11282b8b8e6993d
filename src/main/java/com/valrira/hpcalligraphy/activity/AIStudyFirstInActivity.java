/*
 * Introduction screen for the AI study feature. initViews plays an intro GIF once while
 * AIStudyProgressListener watches it, each onResume asks the server whether a subject and grade
 * have been chosen, and the two buttons hand off to their click listeners. selectedIndex,
 * gradeName and gradeId are state reached through the static accessors, and a launched activity
 * that finishes with result code 5043 closes this screen.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AIStudyClickListener;
import app.listeners.AIStudyFirstInCallback;
import app.listeners.AIStudyFirstInClickListener;
import app.listeners.AIStudyProgressListener;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 第一次进入AI学习-介绍页面
 */
public class AIStudyFirstInActivity extends BaseActivity {

    public ImageView ivForeGif;

    public TextView tvOpenAiStudy;
    public TextView tvSubjectGrade;
    public LinearLayout llSubjectGrade;

    /**
     * Starts at 3 before any selection is made; gradeName and gradeId start null.
     */
    public int selectedIndex = 3;
    public String gradeName, gradeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_study_first_in;
    }

    /**
     * Result code 5043 from any launched activity finishes this one, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 5043) {
            finish();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * The check runs on every resume, so returning from another screen asks again whether a
     * subject and grade are chosen.
     */
    @Override
    public void onResume() {
        super.onResume();
        //查询是否已选择科目年级
        apiService.isChooseSubjectGrade().enqueue(new AIStudyFirstInCallback(this));
    }

    @Override
    public void initListeners() {
        tvOpenAiStudy.setOnClickListener(new AIStudyFirstInClickListener(this));//开启智能练习
        tvSubjectGrade.setOnClickListener(new AIStudyClickListener(this));//选择科目年级
    }

    @Override
    public void initViews() {
        // A loop count of 1 makes the GIF play once, and the listener added here is notified when
        // that loop ends. If the resource cannot be read, the IOException is only printed and
        // ivForeGif keeps whatever it showed before.
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.ai_study_first_in_gif);//AI学习介绍GIF
            gifDrawable.setLoopCount(1);
            gifDrawable.addAnimationListener(new AIStudyProgressListener(this));
            ivForeGif.setImageDrawable(gifDrawable);//在ImageView中加载介绍GIF动画
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    // accessors used by the listeners
    public static String getGradeId(AIStudyFirstInActivity a) {
        // Like every static accessor below, this only delegates to the instance method of the same
        // name on the given activity.
        return a.getGradeId();
    }

    public static String getGradeName(AIStudyFirstInActivity a) {
        return a.getGradeName();
    }

    public static int getSelectedIndex(AIStudyFirstInActivity a) {
        return a.getSelectedIndex();
    }

    public static void setGradeId(AIStudyFirstInActivity a, String gradeId) {
        a.setGradeId(gradeId);
    }

    public static void setGradeName(AIStudyFirstInActivity a, String gradeName) {
        a.setGradeName(gradeName);
    }

    public static void setSelectedIndex(AIStudyFirstInActivity a, int selectedIndex) {
        a.setSelectedIndex(selectedIndex);
    }
}
