/*
 * Lets the user pick a coupon from two tabs, each a MyCouponFragment whose "type" argument is
 * "course" or "package". The base class drives the page through getLayoutId, initViews,
 * initListeners and initData. The views used here are assigned by UseCouponActivity_ViewBinding
 * before initViews touches them. An optional ticket_id extra is forwarded unchanged to both
 * fragments.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.UseCouponCloseListener;
import app.image.ScreenUtil;
import app.ui.FragmentTabAdapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.fragment.MyCouponFragment;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;

public class UseCouponActivity extends BaseActivity {

    public IconTextView itvBack;
    public ViewPager vpUseCoupon;
    public TabLayout tlUseCoupon;
    public List<Fragment> fragments = new ArrayList<>();
    public MyCouponFragment packageCouponFragment;
    public MyCouponFragment courseCouponFragment;

    @Override
    public int getLayoutId() {
        // The status bar is colored here, inside the request for the layout id, so it happens
        // whenever the base class asks for the layout.
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(context, R.color.theme_blue));
        return R.layout.activity_use_coupon;
    }

    @Override
    public void initViews() {
        courseCouponFragment = new MyCouponFragment();
        packageCouponFragment = new MyCouponFragment();
        Bundle bundleCourse = new Bundle();
        Bundle bundlePackage = new Bundle();
        bundleCourse.putString("type", "course");
        bundlePackage.putString("type", "package");
        String ticketId=getIntent().getStringExtra("ticket_id");
        // Only a ticket_id that is present is forwarded, and both tabs get the same value, so each
        // fragment sees the same ticket whichever tab is open.
        if(ticketId!=null){
            LogUtil.d("testerror",ticketId);
            bundleCourse.putString("ticket_id",ticketId);
            bundlePackage.putString("ticket_id",ticketId);
        }
        courseCouponFragment.setArguments(bundleCourse);
        packageCouponFragment.setArguments(bundlePackage);
        // Course is added first and package second; this order must match the order of the titles
        // in use_coupon_title, which the adapter pairs with the fragments by position.
        fragments.add(courseCouponFragment);
        fragments.add(packageCouponFragment);
        vpUseCoupon.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.use_coupon_title)));
        tlUseCoupon.setIndicatorAutoFitText(true);
        tlUseCoupon.setMyCustomViewId(R.layout.tab_default_title_with_subtitle);
        // Half the screen width in pixels is converted to dp and back to pixels, giving about half
        // the screen per tab. On a 1080 px wide screen, for example, each tab's minimum width is
        // about 540 px, up to rounding in the two conversions.
        tlUseCoupon.setRequestedTabMinWidth(DensityUtil.dpToPx(context, DensityUtil.pxToDp(context, ScreenUtil.getScreenWidth(context) / 2)));
        tlUseCoupon.setupWithViewPager(vpUseCoupon);
    }

    @Override
    public void initListeners() {
        // The back icon closes the page through UseCouponCloseListener, which is given this
        // activity.
        itvBack.setOnClickListener(new UseCouponCloseListener(this));
    }

    @Override
    public void initData() {

    }


}
