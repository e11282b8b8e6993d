/*
 * Binds six views from the given layout root into the activity's fields and clears them again on
 * unbind. Utils.findRequiredViewAsType throws an exception naming the field when an id is missing
 * or its view has another type. The footer views are not bound here; initData finds them in its
 * own inflated footer.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TopBar;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  public ConfirmOrderActivity target;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.lvConfirmorder = Utils.findRequiredViewAsType(source, R.id.lv_confirmorder, "field 'lvConfirmorder'", ListView.class);
    target.tvSubmitOrder = Utils.findRequiredViewAsType(source, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.rlBottomBar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'rlBottomBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Clearing target before the fields are nulled makes any second unbind call return early.
    if (target == null) {
      return;
    }
    this.target = null;

    target.topbar = null;
    target.lvConfirmorder = null;
    target.tvSubmitOrder = null;
    target.tvPrice = null;
    target.tvPriceTotal = null;
    target.rlBottomBar = null;
  }

}
