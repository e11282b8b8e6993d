/*
 * Assigns the back icon, pager and tab layout of UseCouponActivity from a root view and clears
 * them on unbind.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;

public class UseCouponActivity_ViewBinding implements Unbinder {
  public UseCouponActivity target;

  public UseCouponActivity_ViewBinding(UseCouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name is used only in that error message.
    target.itvBack = Utils.findRequiredViewAsType(source, R.id.itv_back, "field 'itvBack'", IconTextView.class);
    target.vpUseCoupon = Utils.findRequiredViewAsType(source, R.id.vp_use_coupon, "field 'vpUseCoupon'", ViewPager.class);
    target.tlUseCoupon = Utils.findRequiredViewAsType(source, R.id.tl_use_coupon, "field 'tlUseCoupon'", TabLayout.class);
  }

  @Override
  public void unbind() {
    UseCouponActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views go once the activity keeps no other reference to them.
    target.itvBack = null;
    target.vpUseCoupon = null;
    target.tlUseCoupon = null;
  }
}
