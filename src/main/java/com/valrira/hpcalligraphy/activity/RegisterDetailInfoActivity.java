/*
 * Runs a registration detail screen where a grade is picked from one pop-up grid and a subject
 * with its module from another. initData keeps the jumpClass extra and starts an async
 * subject-and-module request, whose callback is handed this activity. initListeners gives one
 * listener per control the activity as well. Each dialog is built on first use, stored in a field
 * and only reshown after that. The static methods at the bottom expose the selection fields, the
 * dialogs, the module list and the show and update methods to any code that holds an instance.
 */
package com.valrira.hpcalligraphy.activity;

import listeners.SubjectAndModuleCallback;
import app.listeners.RegisterDetailBackClickListener;
import app.listeners.RegisterDetailInfoClickListener;
import app.listeners.RegisterParentClickListener;
import app.listeners.IdentityToggleClickListener;
import app.listeners.RegisterDetailClickListener;
import app.listeners.RegisterDetailGradeClickListener;
import app.listeners.RegisterSubmitListener;
import app.listeners.RegisterModuleSelectListener;
import app.listeners.RegisterModuleRowSelectListener;
import app.listeners.RegisterSubjectClickListener;
import app.listeners.RegisterSpanSizeLookup;
import app.listeners.RegisterGradeItemClickListener;
import app.listeners.RegisterGradeConfirmClickListener;
import app.listeners.RegisterResultCallback;

import app.model.GradeItem;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvGradePopAdapter;
import com.valrira.hpcalligraphy.adapter.RvModulePopAdapter;
import com.valrira.hpcalligraphy.adapter.RvSubjectPopAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.obvimex.libhttp.model.SubjectAndModuleBean;

import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import app.recycler.GridSpacingItemDecoration;

public class RegisterDetailInfoActivity extends BaseActivity {

    public IconTextView itvBack;
    public TextView tvSkip;
    public ImageView ivParent;
    public ImageView ivChild;
    public TextView tvGrade;
    public FrameLayout flChooseGrade;
    public TextView tvSubject;
    public ImageView ivArrow;
    public FrameLayout flChooseSubject;
    public TextView tvEnterHost;

    /**
     * Starts at 0; within this class it is written only through setSubjectIndex.
     */
    public int subjectIndex;

    /**
     * Starts at 0 and is changed by setGradeIndex, incrementGradeIndex and decrementGradeIndex,
     * none of which checks it against the 15 positions of gradeNames.
     */
    public int gradeIndex;

    public String gradeName;
    public String subjectName;
    public String moduleName;
    public String jumpClass;//记录上个activity

    /**
     * Both stay null until the matching show method first runs, which stores the built dialog here
     * for reuse.
     */
    public android.app.AlertDialog subjectDialog;
    public android.app.AlertDialog gradeDialog;
    public String subjectCode;


    /**
     * Fifteen labels in display order; positions 0, 7 and 11 are stage headings and get no grade
     * code in showGradeDialog, while the other twelve are numbered grades.
     */
    public String[] gradeNames = new String[]{"小学", "一年级", "二年级", "三年级", "四年级", "五年级", "六年级",
            "初中", "七年级", "八年级", "九年级", "高中", "高一", "高二", "高三"};

    /**
     * Both lists start empty; showSubjectDialog passes the adapters whatever list objects these
     * fields refer to when it first runs.
     */
    public List<SubjectAndModuleBean.SubjectsBean> subjects=new ArrayList<SubjectAndModuleBean.SubjectsBean>();

    public List<SubjectAndModuleBean.SubjectsBean.ModulesBean> modules =new ArrayList<SubjectAndModuleBean.SubjectsBean.ModulesBean>();



    /**
     * Each listener is built with this activity so it can reach the fields and methods below; the
     * bound views are used here without null checks, so binding must already have happened.
     */
    @Override
    public void initListeners() {

        itvBack.setOnClickListener(new RegisterDetailBackClickListener(this));
        tvSkip.setOnClickListener(new RegisterDetailInfoClickListener(this));
        ivParent.setOnClickListener(new RegisterParentClickListener(this));
        ivChild.setOnClickListener(new IdentityToggleClickListener(this));
        flChooseSubject.setOnClickListener(new RegisterDetailClickListener(this));
        flChooseGrade.setOnClickListener(new RegisterDetailGradeClickListener(this));
        tvEnterHost.setOnClickListener(new RegisterSubmitListener(this));

    }

    /**
     * Also sets the status bar colour, so that happens as a side effect whenever the base class
     * asks for the layout id.
     */
    @Override
    public int getLayoutId() {
        StatusBarUtils.setColor(this, R.color.bgBasic);
        return R.layout.activity_register_detail_info;
    }

    @Override
    public void initData() {

        // jumpClass stays null when the activity was started without extras or without that key.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                jumpClass = extras.getString("jumpClass");
            }
        }

        // subjectCode is sent as the field holds it at this moment; the response goes to
        // SubjectAndModuleCallback, which holds this activity.
        apiService.getSubjectAndModule(subjectCode).enqueue(new SubjectAndModuleCallback(this));
    }

    @Override
    public void initViews() {

        // Each identity image stores its starting drawable id as its tag, a value that can later
        // be read back with getTag().
        ivParent.setTag(R.mipmap.pic_parent_normal);
        ivChild.setTag(R.mipmap.pic_child_normal);
    }

    /**
     * On first call it builds two three-column grids, one for subjects and one for modules, with
     * 24 dp spacing converted to pixels. The subject touch listener and the confirm button both
     * receive the subject and module adapters, so a subject action can reach the module grid too.
     * Later calls only reshow the stored dialog, so both grids keep the list objects that existed
     * the first time.
     */
    public final void showSubjectDialog() {
        if (subjectDialog == null) {
            View vPop = LayoutInflater.from(context).inflate(R.layout.pop_rv_subject, null, false);
            TextView tvConfirm = vPop.findViewById(R.id.tv_confirm);
            RecyclerView rvSubject = vPop.findViewById(R.id.rv_subject);
            rvSubject.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            rvSubject.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dpToPx(context, 24), 0));

            RecyclerView rvModule = vPop.findViewById(R.id.rv_module);
            rvModule.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            rvModule.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dpToPx(context, 24), 0));

            final RvSubjectPopAdapter rvSubjectPopAdapter = new RvSubjectPopAdapter(context, subjects);
            final RvModulePopAdapter rvModulePopAdapter = new RvModulePopAdapter(context, modules);

            rvSubject.setAdapter(rvSubjectPopAdapter);
            rvModule.setAdapter(rvModulePopAdapter);

            rvSubject.addOnItemTouchListener(new RegisterModuleSelectListener(this,rvSubject,rvSubjectPopAdapter,rvModulePopAdapter));

            rvModule.addOnItemTouchListener(new RegisterModuleRowSelectListener(this,rvModule,rvModulePopAdapter));

            tvConfirm.setOnClickListener(new RegisterSubjectClickListener(this,rvSubjectPopAdapter,rvModulePopAdapter));

            // create() runs before show(), and the dialog returned by show() is the one kept for
            // later calls; the builder is asked for a 0.75 width ratio and no cancel.
            MyDailogBuilder builder = new MyDailogBuilder(context);
            builder.setView(vPop, true);
            builder.setWidthRatio(0.75f);
            builder.setCancelable(false);
            builder.create();
            subjectDialog = builder.show();
        } else {
            subjectDialog.show();
        }

    }

    /**
     * On first call it turns each gradeNames label into a GradeItem in a three-column grid, whose
     * span sizes come from RegisterSpanSizeLookup given the same item list; later calls just
     * reshow the stored dialog.
     */
    public final void showGradeDialog() {
        if (gradeDialog == null) {
            View vPop = LayoutInflater.from(context).inflate(R.layout.grade_dialog_layout, null, false);
            TextView tvConfirm = vPop.findViewById(R.id.tv_confirm);
            RecyclerView rvGrade = vPop.findViewById(R.id.rv_grade);
            List<GradeItem> gradeItems = new ArrayList<>();
            int len = gradeNames.length;
            for (int i = 0; i < len; i++) {
                GradeItem item = new GradeItem();
                item.setGradeName(gradeNames[i]);
                // 学段标题（小学、初中、高中）不设编号
                if (0 < i && i < 7) {
                    // The code is built by string concatenation, not addition: positions 1 to 6
                    // give "100" followed by the index, so i = 3 yields "1003".
                    item.setGradeCode(100 + "" + i);
                } else if (7 < i && i < 11) {
                    // Index is shifted down by one to skip the heading at 7, so i = 8 yields
                    // "1007" and i = 10 yields "1009".
                    item.setGradeCode(100 + "" + (i - 1));
                } else if (11 < i && i < 15) {
                    // Shifted by two for the headings at 7 and 11, with prefix "10", so i = 12
                    // yields "1010" and i = 14 yields "1012"; the twelve grades run 1001 to 1012
                    // with no gaps.
                    item.setGradeCode(10 + "" + (i - 2));
                }
                // Headings are added too, without a code, so each list position matches its
                // gradeNames position.
                gradeItems.add(item);
            }

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            gridLayoutManager.setSpanSizeLookup(new RegisterSpanSizeLookup(this,gradeItems));
            rvGrade.setLayoutManager(gridLayoutManager);
            RvGradePopAdapter rvGradePopAdapter = new RvGradePopAdapter(context, gradeItems);
            rvGrade.setAdapter(rvGradePopAdapter);

            rvGrade.addOnItemTouchListener(new RegisterGradeItemClickListener(this,rvGrade,gradeItems,rvGradePopAdapter));

            tvConfirm.setOnClickListener(new RegisterGradeConfirmClickListener(this));
            MyDailogBuilder builder = new MyDailogBuilder(context);
            builder.setView(vPop, true);
            builder.setWidthRatio(0.75f);
            builder.setCancelable(false);
            builder.create();
            gradeDialog = builder.show();
        } else {
            gradeDialog.show();
        }
    }


    /**
     * 向服务器提交信息
     * @param profile 信息类型
     * @param value 信息值
     */
    public final void updateProfile(String profile, String value) {
        // Sends one profile field with its value; the reply goes to RegisterResultCallback, which
        // holds this activity.
        apiService.postUpdateProfile(profile,value).enqueue(new RegisterResultCallback(this));
    }

    /**
     * Static accessors read or write fields of the activity passed in; none checks that activity
     * for null.
     */
    public static android.app.AlertDialog getGradeDialog(RegisterDetailInfoActivity o) {
        return o.gradeDialog;
    }
    public static int getGradeIndex(RegisterDetailInfoActivity o) {
        return o.gradeIndex;
    }
    public static String getGradeName(RegisterDetailInfoActivity o) {
        return o.gradeName;
    }
    public static String getJumpClass(RegisterDetailInfoActivity o) {
        return o.jumpClass;
    }
    public static String getModuleName(RegisterDetailInfoActivity o) {
        return o.moduleName;
    }
    public static List<SubjectAndModuleBean.SubjectsBean.ModulesBean> getModules(RegisterDetailInfoActivity o) {
        return o.modules;
    }
    public static android.app.AlertDialog getSubjectDialog(RegisterDetailInfoActivity o) {
        return o.subjectDialog;
    }
    public static int getSubjectIndex(RegisterDetailInfoActivity o) {
        return o.subjectIndex;
    }
    public static String getSubjectName(RegisterDetailInfoActivity o) {
        return o.subjectName;
    }
    public static List<SubjectAndModuleBean.SubjectsBean> getSubjects(RegisterDetailInfoActivity o) {
        return o.subjects;
    }
    public static void setGradeIndex(RegisterDetailInfoActivity o, int value) {
        o.gradeIndex = value;
    }
    public static void setGradeName(RegisterDetailInfoActivity o, String value) {
        o.gradeName = value;
    }
    public static void setSubjectIndex(RegisterDetailInfoActivity o, int value) {
        o.subjectIndex = value;
    }
    public static void setSubjectName(RegisterDetailInfoActivity o, String value) {
        o.subjectName = value;
    }

    public static void callShowSubjectDialog(RegisterDetailInfoActivity o) {
        o.showSubjectDialog();
    }

    public static void callShowGradeDialog(RegisterDetailInfoActivity o) {
        o.showGradeDialog();
    }

    /**
     * Each moves gradeIndex by exactly one with no bounds check, so repeated calls can push it
     * below 0 or past position 14.
     */
    public static void incrementGradeIndex(RegisterDetailInfoActivity o) {
        o.gradeIndex++;
    }

    public static void decrementGradeIndex(RegisterDetailInfoActivity o) {
        o.gradeIndex--;
    }

    public static void callUpdateProfile(RegisterDetailInfoActivity o, String profile, String value) {
        o.updateProfile(profile, value);
    }

    public static void setModuleName(RegisterDetailInfoActivity o, String value) {
        o.moduleName = value;
    }

    /**
     * Changes only this field; the module adapter built in showSubjectDialog was passed whatever
     * list object the field held at that earlier time.
     */
    public static void setModules(RegisterDetailInfoActivity o, List<SubjectAndModuleBean.SubjectsBean.ModulesBean> value) {
        o.modules = value;
    }
}
