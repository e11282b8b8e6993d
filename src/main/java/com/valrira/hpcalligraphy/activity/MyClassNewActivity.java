/*
 * Shows class members in two swipeable tabs, teachers first and students second, each a fragment
 * in a ViewPager tied to a TabLayout. It fills in BaseActivity's hooks: getLayoutId supplies the
 * layout, initViews builds the tabs, initListeners wires the top-bar invite icon and the
 * no-network overlay, and initData shows a loading message and queues the member request. Class,
 * school, teacher and student names start empty and are read and written through static accessors,
 * and the two fragments are exposed the same way.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.MyClassCallback;
import app.listeners.InviteClickListener;
import app.listeners.MyClassNoNetClickListener;

import app.ui.FragmentTabAdapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.fragment.StudentMemberFragment;
import com.valrira.hpcalligraphy.fragment.TeacherMemberFragment;
import com.valrira.hpcalligraphy.view.TopBar;
import com.umeng.socialize.UMShareAPI;

import app.util.TabLayoutHelper;
import app.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class MyClassNewActivity extends BaseActivity {

    public TopBar topBar;

    public FrameLayout fmNoNet;
    public TabLayout tl_class;
    public ViewPager vp_class;
    public List<Fragment> fragments;

    public TeacherMemberFragment teacherFragment;
    public StudentMemberFragment studentFragment;
    public RelativeLayout layout_all;

    /**
     * Each name stays empty until written by its static setter below.
     */
    public String className = "";
    public String schoolName = "";
    public String teacherName = "";
    public String studentName = "";

    public static String getClassName(MyClassNewActivity myClassNewActivity)
    {
        return myClassNewActivity.className;
    }

    public static String getStudentName(MyClassNewActivity myClassNewActivity)
    {
        return myClassNewActivity.studentName;
    }

    public static String getSchoolName(MyClassNewActivity myClassNewActivity)
    {
        return myClassNewActivity.schoolName;
    }

    public static String getTeacherName(MyClassNewActivity myClassNewActivity)
    {
        return myClassNewActivity.teacherName;
    }

    public static TeacherMemberFragment getTeacherFragment(MyClassNewActivity myClassNewActivity)
    {
        // Returns the fragment created in initViews, or null before initViews has run.
        return  myClassNewActivity.teacherFragment;
    }

    public static StudentMemberFragment getStudentFragment(MyClassNewActivity myClassNewActivity)
    {
        return myClassNewActivity.studentFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI so share flows started from this screen can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myclass_new;
    }

    @Override
    public void initListeners() {

        //右上角图标监听
        topBar.getTv_right().setOnClickListener(new InviteClickListener(this));

        //网络错误点击事件
        fmNoNet.setOnClickListener(new MyClassNoNetClickListener(this));

    }
    

    @Override
    public void initData() {
        showLoading("正在加载中...");
        // enqueue returns at once, and MyClassCallback receives the member data later.
        apiService.getClassMemberData().enqueue(new MyClassCallback(this));
    }

    @Override
    public void initViews() {
        //判断网络
        if (NetworkUtil.getNetworkType(context) != NetworkUtil.NETWORK_NONE){
            fmNoNet.setVisibility(View.GONE);
        }

        //字体
        typeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");

        //初始化组件
        topBar = (TopBar) findViewById(R.id.tb_activity);
        tl_class = (TabLayout) findViewById(R.id.tl_class);
        vp_class = (ViewPager) findViewById(R.id.vp_class);

        //初始碗fragment
        fragments = new ArrayList<>();
        // Fragment order must match the titles array below, where index 0 is teachers and index 1
        // is students.
        teacherFragment = new TeacherMemberFragment();
        studentFragment = new StudentMemberFragment();
        fragments.add(teacherFragment);
        fragments.add(studentFragment);

        //设置适配器
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(),fragments,new String[]{"老师","学生"});
        vp_class.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab in step with swipes.
        tl_class.setupWithViewPager(vp_class);

        TabLayoutHelper.postAdjustment(context, tl_class);
    }

    public static String setClassName(MyClassNewActivity myClassNewActivity,String className)
    {
        // Returns the value just assigned.
        return myClassNewActivity.className = className;
    }

    public static String setStudentName(MyClassNewActivity myClassNewActivity,String studentName)
    {
        return myClassNewActivity.studentName = studentName;
    }

    public static String setSchoolName(MyClassNewActivity myClassNewActivity,String schoolName)
    {
        return myClassNewActivity.schoolName = schoolName;
    }

    public static String setTeacherName(MyClassNewActivity myClassNewActivity,String teacherName)
    {
        return myClassNewActivity.teacherName = teacherName;
    }
}
