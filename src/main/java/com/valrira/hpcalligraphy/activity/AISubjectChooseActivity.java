/*
 * Lets the user pick a subject and a grade from two three-column grids before starting AI
 * practice. initViews builds both lists and adapters and reads the incoming "sid" and "mid" ids.
 * initData shows a loading indicator and requests subjects and modules for subjectId, and
 * SubjectListCallback receives the answer. The item listeners and the start button work on the
 * same lists, adapters and ids through the accessors, and a result code of 5043 from a child is
 * set as this screen's own result before it finishes.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AISubjectModuleItemClickListener;
import app.listeners.SubjectItemClickListener;
import app.listeners.SubjectListCallback;
import app.listeners.SubjectLoadClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvModuleChooseAdapter;
import com.valrira.hpcalligraphy.adapter.RvSubjectChooseAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.SubjectAndModuleBean;

import java.util.ArrayList;
import java.util.List;

import app.recycler.GridSpacingItemDecoration;

/**
 * 选择科目选年级界面
 */
public class AISubjectChooseActivity extends BaseActivity {
    public RecyclerView rvSubject;
    public RecyclerView rvModule;
    public TextView tvOpenAiPractice;
    //科目适配器
    public RvSubjectChooseAdapter subjectAdapter;
    //科目数据集
    public List<SubjectAndModuleBean.SubjectsBean> subjects;
    //年级数据集
    public List<SubjectAndModuleBean.SubjectsBean.ModulesBean> modules;
    //年级适配器
    public RvModuleChooseAdapter moduleAdapter;
    //传递过来的科目标识id
    public String subjectId;
    //传递过来的年级标识id
    public String moduleId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_choose;
    }

    /**
     * Setting 5043 as this activity's own result passes the code to whichever activity started
     * this one. The request code is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== 5043){
            setResult(5043);
            finish();
        }
    }

    @Override
    public void initListeners() {
        rvSubject.addOnItemTouchListener(new SubjectItemClickListener(this,rvSubject));//科目选择监听
        rvModule.addOnItemTouchListener(new AISubjectModuleItemClickListener(this,rvModule));//年级选择监听
        tvOpenAiPractice.setOnClickListener(new SubjectLoadClickListener(this));//开启AI练习
    }

    /**
     * Uses subjectId, which initViews fills from the "sid" extra, so initViews must have run first
     * for the request to carry that id. Without the extra, subjectId stays null.
     */
    @Override
    public void initData() {
        showLoading("正在加载中...");
        //请求科目和年级数据
        apiService.getSubjectAndModule(subjectId).enqueue(new SubjectListCallback(this));
    }


    @Override
    public void initViews() {
        subjects = new ArrayList<>();
        subjectAdapter = new RvSubjectChooseAdapter(context,subjects);
        // Both grids turn off nested scrolling, use 3 columns and get the same spacing, 16dp and
        // 20dp converted to pixels.
        rvSubject.setNestedScrollingEnabled(false);
        rvSubject.setLayoutManager(new GridLayoutManager(context,3,LinearLayoutManager.VERTICAL,false));
        rvSubject.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dp2px(context,16),DensityUtil.dp2px(context,20)));
        rvSubject.setAdapter(subjectAdapter);
        modules = new ArrayList<>();
        moduleAdapter = new RvModuleChooseAdapter(context,modules);
        rvModule.setNestedScrollingEnabled(false);
        rvModule.setLayoutManager(new GridLayoutManager(context,3,LinearLayoutManager.VERTICAL,false));
        rvModule.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dp2px(context,16),DensityUtil.dp2px(context,20)));
        rvModule.setAdapter(moduleAdapter);
        //接收上一界面传过来的科目选项标识和年级选项标识
        Intent intent = getIntent();
        // Bundle.getString gives null for a missing key, so an intent without "sid" or "mid"
        // leaves the matching id null.
        if(intent!=null){
            Bundle extras = intent.getExtras();
            if(extras!=null){
                subjectId = extras.getString("sid");
                moduleId = extras.getString("mid");
            }
        }
    }

    /**
     * 获取科目数据集
     */
    public List<SubjectAndModuleBean.SubjectsBean> getSubjects() {
        return subjects;
    }

    /**
     * 设置科目数据集
     */
    public void setSubjects(List<SubjectAndModuleBean.SubjectsBean> subjects) {
        // Replaces only the field. Nothing here passes the new list to subjectAdapter, which was
        // constructed with the list created in initViews.
        this.subjects = subjects;
    }

    /**
     * 获取年级数据集
     */
    public List<SubjectAndModuleBean.SubjectsBean.ModulesBean> getModules(){
        return modules;
    }

    /**
     * 设置年级数据集
     */
    public void setModules(List<SubjectAndModuleBean.SubjectsBean.ModulesBean> modules){
        // Replaces only the field. Nothing here passes the new list to moduleAdapter, which was
        // constructed with the list created in initViews.
        this.modules = modules;
    }

    /**
     * 获取科目适配器
     */
    public RvSubjectChooseAdapter getSubjectAdapter(){
        return subjectAdapter;
    }

    /**
     * 获取年级适配器
     */
    public RvModuleChooseAdapter getModuleAdapter(){
        return moduleAdapter;
    }

    /**
     * 获取科目id
     */
    public String getSubjectId() {
        return subjectId;
    }

    /**
     * 设置科目id
     */
    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * 获取年级id
     */
    public String getModuleId() {
        return moduleId;
    }

    /**
     * 设置年级id
     */
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    // accessors used by the listeners
    public static RvModuleChooseAdapter getModuleAdapter(AISubjectChooseActivity a) {
        // Like every static accessor below, this only delegates to the instance method of the same
        // name on the given activity.
        return a.getModuleAdapter();
    }

    public static String getModuleId(AISubjectChooseActivity a) {
        return a.getModuleId();
    }

    public static List<SubjectAndModuleBean.SubjectsBean.ModulesBean> getModules(AISubjectChooseActivity a) {
        return a.getModules();
    }

    public static RvSubjectChooseAdapter getSubjectAdapter(AISubjectChooseActivity a) {
        return a.getSubjectAdapter();
    }

    public static List<SubjectAndModuleBean.SubjectsBean> getSubjects(AISubjectChooseActivity a) {
        return a.getSubjects();
    }
}
