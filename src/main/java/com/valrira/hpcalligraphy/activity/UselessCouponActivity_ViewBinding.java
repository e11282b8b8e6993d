/*
 * Assigns the top bar, a text view and the coupon RecyclerView of UselessCouponActivity from a
 * root view and clears them on unbind.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TopBar;

public class UselessCouponActivity_ViewBinding implements Unbinder {
  public UselessCouponActivity target;

  public UselessCouponActivity_ViewBinding(UselessCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is of another type, so the
    // activity's fields are never left null after construction.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvNomre = Utils.findRequiredViewAsType(source, R.id.tv_nomre, "field 'tvNomre'", TextView.class);
    target.rvMyCoupon = Utils.findRequiredViewAsType(source, R.id.rv_my_coupon, "field 'rvMyCoupon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UselessCouponActivity target = this.target;
    // Unbinding twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the three views.
    target.topBar = null;
    target.tvNomre = null;
    target.rvMyCoupon = null;
  }
}
