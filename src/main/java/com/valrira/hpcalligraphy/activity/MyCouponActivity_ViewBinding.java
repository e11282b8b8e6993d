/*
 * Binds MyCouponActivity's top bar, tab layout and pager from the layout into its public fields,
 * and nulls them on unbind. Each lookup throws at once if the id is missing or the view has
 * another class, so the layout must hold all three.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;
import com.valrira.hpcalligraphy.view.TopBar;

public class MyCouponActivity_ViewBinding implements Unbinder {
    public MyCouponActivity target;

    public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
        this.target = target;

        // The top bar comes from topbar_coupon, not from the topbar id that the other bindings
        // here use.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar_coupon, "field 'topBar'", TopBar.class);
        target.tlMyCoupon = Utils.findRequiredViewAsType(source, R.id.tl_my_coupon_type, "field 'tlMyCoupon'", TabLayout.class);
        target.vpMyCoupon = Utils.findRequiredViewAsType(source, R.id.vp_my_coupon, "field 'vpMyCoupon'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCouponActivity target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.tlMyCoupon = null;
        target.vpMyCoupon = null;
    }
}
