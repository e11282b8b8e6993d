/*
 * Hosts two task tabs, each a NewTashFragment, in a pager under a tab layout whose titles come
 * from my_task_arrays. initViews builds the adapter over the still-empty fragments list, then
 * initData adds the fragments and notifies it. initViews must therefore run first, or pagerAdapter
 * is still null. On the first resume, a one-time tip dialog is shown and a "mytask" flag is stored
 * so it is not shown again.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.MyTaskCreditsListener;

import app.ui.FragmentTabAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.fragment.NewTashFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;
import com.valrira.hpcalligraphy.view.TopBar;

import prefs.SpUtils;

import app.image.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务
 */
public class MyTaskActivity extends BaseActivity {
    public TopBar topbar;
    public TabLayout tlTaskType;
    public ViewPager vpTask;


    public List<Fragment> fragments = new ArrayList<>();
    public FragmentTabAdapter pagerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is written right after show(), so the tip stays hidden on later resumes however
        // the dialog was closed.
        if (!SpUtils.getBoolean(this,"mytask")) {
            MyDailogBuilder myDailogBuilder = new MyDailogBuilder(this);
            myDailogBuilder.setTitle("温馨提示");
            myDailogBuilder.setHeaderImage(R.string.icon_task_header, getResources().getColor(R.color.flyblue));
            myDailogBuilder.setMessage("  做任务就会获得丰厚的积分奖励，积分可用于在商场兑换礼物哦~");
            myDailogBuilder.setConfirmText("我知道了");
            myDailogBuilder.create();
            myDailogBuilder.show();
            SpUtils.putBoolean(this,"mytask",true);
        }
    }

    @Override
    public void initListeners() {
        topbar.setRightOnClickListener(new MyTaskCreditsListener(this));
    }


    @Override
    public void initData() {
        // i takes the values 1 and 2, giving two fragments for the two tab titles.
        for (int i = 1; i < 3; i++) {
            fragments.add(NewTashFragment.newInstance(i));
        }
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.my_task_arrays));
        vpTask.setAdapter(pagerAdapter);
        tlTaskType.setupWithViewPager(vpTask);
        // The minimum tab width starts from half the screen width, e.g. 1080 px gives 540, which
        // is passed through px2dip and then dip2px.
        tlTaskType.setRequestedTabMinWidth(DensityUtil.dip2px(context, DensityUtil.px2dip(context, (ScreenUtil.getScreenWidth(context)) / 2)));
    }
}
