/*
 * Shows a vertical list of coupons returned by the getUselessCoupon API call for the stored token.
 * The base class calls getLayoutId, initViews, initListeners and initData, and the views come from
 * UselessCouponActivity_ViewBinding. The clear action on the top bar's right text and the network
 * callback work on couponList, couponId and the adapter through the static accessors.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.UselessCouponCallback;
import app.listeners.UselessCouponClearListener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvUselessCouponAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.token.TokenStore;

import java.util.ArrayList;
import java.util.List;

public class UselessCouponActivity extends BaseActivity {
    public TopBar topBar;
    public TextView tvNomre;
    public RecyclerView rvMyCoupon;
    /**
     * Raw-typed list; initViews replaces it before the adapter is built.
     */
    public List couponList = new ArrayList();
    public RvUselessCouponAdapter couponAdapter;
    public String couponId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_useless_coupon;
    }

    @Override
    public void initViews() {
        // The adapter is built on this new list, so the field and the adapter start out holding
        // the same instance.
        couponList = new ArrayList<>();
        couponAdapter = new RvUselessCouponAdapter(context, couponList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvMyCoupon.setLayoutManager(layoutManager);
        rvMyCoupon.setAdapter(couponAdapter);

    }

    @Override
    public void initListeners() {
        // Only the right-hand text of the top bar gets a listener here.
        topBar.getTv_right().setOnClickListener(new UselessCouponClearListener(this));
    }

    @Override
    public void initData() {
        // The token is read from TokenStore at call time; the response is handled asynchronously
        // by UselessCouponCallback with this activity.
        apiService.getUselessCoupon(TokenStore.getTokenStore().getToken()).enqueue(new UselessCouponCallback(this));
    }

    public static RvUselessCouponAdapter getCouponAdapter(UselessCouponActivity a) {
        return a.couponAdapter;
    }

    public static String getCouponId(UselessCouponActivity a) {
        return a.couponId;
    }

    public static List getCouponList(UselessCouponActivity a) {
        return a.couponList;
    }

    public static void setCouponId(UselessCouponActivity a, String v) {
        a.couponId = v;
    }

    /**
     * This reassigns only the field; it does not touch couponAdapter, which was built in
     * initViews.
     */
    public static void setCouponList(UselessCouponActivity a, List v) {
        a.couponList = v;
    }
}
