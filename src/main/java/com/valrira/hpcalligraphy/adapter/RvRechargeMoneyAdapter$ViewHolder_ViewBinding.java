/*
 * Butter Knife binding for the recharge-option cell: the constructor looks up the amount text and
 * the two corner flag images by ID, and unbind nulls all three. Each lookup throws if the ID is
 * absent or the view class differs. A second unbind throws IllegalStateException because the
 * target has already been cleared.
 */
package com.valrira.hpcalligraphy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvRechargeMoneyAdapter$ViewHolder_ViewBinding  implements Unbinder {
  public RvRechargeMoneyAdapter.ViewHolder target;
  public RvRechargeMoneyAdapter$ViewHolder_ViewBinding(RvRechargeMoneyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.ivTopRightFlag = Utils.findRequiredViewAsType(source, R.id.iv_top_right_flag, "field 'ivTopRightFlag'", ImageView.class);
    target.ivBottomLeftFlag = Utils.findRequiredViewAsType(source, R.id.iv_bottom_left_flag, "field 'ivBottomLeftFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvRechargeMoneyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecharge = null;
    target.ivTopRightFlag = null;
    target.ivBottomLeftFlag = null;
  }
}
