/*
 * Shows two statistics pages, video then test, in a ViewPager that is linked to a TabLayout. It
 * colors the status bar with colorAccent and pushes its content down by the status bar height.
 * Each time the fragment is shown again while logged in, it asks both child pages to reload. The
 * login flag comes only from onLoginStateChanged.
 */
package com.valrira.hpcalligraphy.fragment;

import app.ui.FragmentTabAdapter;

import base.BaseFragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.token.loginstate.LoginStateObserver;

import app.util.TabLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;
import app.util.StatusBarUtils;

/**
 * 统计的Fragment
 */

public class StatisticsFragment extends BaseFragment implements LoginStateObserver {

    public TabLayout    tlStatistics;
    public ViewPager    vpStatistics;
    public RelativeLayout rlContainer;

    public FragmentTabAdapter pagerAdapter;

    /**
     * Its order, video then test, must match the order of the tabs_statistics titles, because the
     * adapter pairs them by position.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public VideoStaticticsFragment videoFragment;
    public TestStaticticsFragment  testFragment;
    public String[]                tabTitles;

    /**
     * Starts false, so no reload happens on show until a login-state callback sets it to true.
     */
    public boolean loggedIn = false;

    /**
     * The color is applied while the view is created, before it is inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(context, R.color.colorAccent));
        View view = inflater.inflate(R.layout.fragment_study_statictics, container, false);
        return view;
    }

    @Override
    public void initView(View view) {
        //设置margin,布局下移一个状态栏的高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlContainer.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
    }

    @Override
    public void initData() {
        // The child fragments exist only after initData, so onHiddenChanged checks them for null.
        videoFragment = new VideoStaticticsFragment();
        testFragment = new TestStaticticsFragment();
        fragments.add(videoFragment);
        fragments.add(testFragment);
        tabTitles = getResources().getStringArray(R.array.tabs_statistics);
        // Uses the child fragment manager, so the pages belong to this fragment and not to the
        // activity.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, tabTitles);
        vpStatistics.setAdapter(pagerAdapter);
        // The tabs take their titles from the pager adapter, so tabTitles must be loaded before
        // this call.
        tlStatistics.setupWithViewPager(vpStatistics);
        // TabLayoutHelper.postAdjustment runs on the tab layout after setup.
        TabLayoutHelper.postAdjustment(context, tlStatistics);
    }

    /**
     * Runs only when the hidden state changes, so a page that is already visible does not reload
     * from here.
     */
    @Override
    public void onHiddenChanged(boolean isHide) {
        super.onHiddenChanged(isHide);
        //设置状态栏颜色
        if (!isHide) {
            StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(context, R.color.colorAccent));
            // A logged-out user still gets the status bar color, but neither page reloads.
            if (!loggedIn) {
                return;
            }
            // Each page reloads only if it was created and is not detached, and the argument is
            // false for both.
            if (videoFragment != null && !videoFragment.isDetached()) {
                videoFragment.loadData(false);
            }
            if (testFragment != null && !testFragment.isDetached()) {
                testFragment.loadData(false);
            }
        }
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        loggedIn = isLogin;
    }

    @Override
    public void bindListeners() {

    }
}
