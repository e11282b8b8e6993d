/*
 * Connects the coupon row's view holder to its layout. The constructor looks up the name, type and
 * expiry text views and the use button inside the item view and stores them on the holder, and
 * unbind clears them again.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvMyCouponAdapter$MyCouponViewHolder_ViewBinding implements Unbinder {
  public RvMyCouponAdapter.MyCouponViewHolder target;

  public RvMyCouponAdapter$MyCouponViewHolder_ViewBinding(RvMyCouponAdapter.MyCouponViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvTime'", TextView.class);
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use_coupon, "field 'btnUse'", Button.class);
  }

  @Override
  public void unbind() {
    RvMyCouponAdapter.MyCouponViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null before it cleared
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.btnUse = null;
  }
}
