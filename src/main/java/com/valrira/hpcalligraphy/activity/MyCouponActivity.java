/*
 * Shows the user's coupons in two tabs, plain coupons and exchange coupons, each a
 * MyCouponFragment that its arguments tell which list to show. initViews reads the "type" and
 * "orderId" extras and picks how the fragments are set up. The same fragments list feeds the pager
 * adapter, whose titles come from the my_coupon string array, and the tab layout then follows the
 * pager.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CouponClickListener;

import app.ui.FragmentTabAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.fragment.MyCouponFragment;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;
import com.valrira.hpcalligraphy.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Entry mode from the launching intent; only "expire", "order" and "dialog" are matched below,
     * and any other value does nothing.
     */
    public String type;
    /**
     * Order id from the intent, 0 when the extra is absent; it is only forwarded in "order" mode.
     */
    public int orderId;
    public MyCouponFragment couponFragment, exchangeFragment;//优惠券
    public TopBar topBar;
    public TabLayout tlMyCoupon;
    public ViewPager vpMyCoupon;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // Only the top bar's right-hand text gets a click listener; the listener is given this
        // activity so it can reach its state.
        topBar.getTv_right().setOnClickListener(new CouponClickListener(this));
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            orderId = intent.getIntExtra("orderId",0);
        }
        switch (type) {
            // No fragments are added and no adapter is set, so the pager stays empty in this mode.
            case "expire":
                break;
            // Launched from an order: both fragments get inWay 1 plus the order id, e.g. orderId
            // 42 goes into both bundles.
            case "order"://进来的方式是1
                couponFragment = new MyCouponFragment();
                exchangeFragment = new MyCouponFragment();
                Bundle bundle=new Bundle();
                bundle.putString("type", "coupon");
                bundle.putInt("inWay",1);
                bundle.putInt("orderId",orderId);
                couponFragment.setArguments(bundle);

                Bundle exBundle=new Bundle();
                exBundle.putInt("inWay",1);
                exBundle.putInt("orderId",orderId);
                exBundle.putString("type", "exchangeCoupon");
                exchangeFragment.setArguments(exBundle);



                fragments.add(couponFragment);
                fragments.add(exchangeFragment);

                // The two fragments pair in order with the first two titles of my_coupon: the
                // coupon tab first, the exchange tab second.
                vpMyCoupon.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),fragments,getResources().getStringArray(R.array.my_coupon)));
                tlMyCoupon.setIndicatorAutoFitText(true);
                tlMyCoupon.setupWithViewPager(vpMyCoupon);

                break;
            // Launched from a dialog: the same two tabs, but with inWay 0 and no order id in
            // either bundle.
            case "dialog":
                couponFragment = new MyCouponFragment();
                exchangeFragment = new MyCouponFragment();
                Bundle b=new Bundle();
                b.putString("type", "coupon");
                b.putInt("inWay",0);
                couponFragment.setArguments(b);

                Bundle eBundle=new Bundle();
                eBundle.putInt("inWay",0);
                eBundle.putString("type", "exchangeCoupon");
                exchangeFragment.setArguments(eBundle);

                fragments.add(couponFragment);
                fragments.add(exchangeFragment);

                vpMyCoupon.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),fragments,getResources().getStringArray(R.array.my_coupon)));
                tlMyCoupon.setIndicatorAutoFitText(true);
                tlMyCoupon.setupWithViewPager(vpMyCoupon);


                break;
        }
    }
}
