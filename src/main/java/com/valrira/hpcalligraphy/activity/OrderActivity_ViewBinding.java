/*
 * ButterKnife binding for OrderActivity's tab strip and pager: both are required views looked up
 * by id, and unbind nulls them.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class OrderActivity_ViewBinding implements Unbinder {
  public OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.tabMyOrder = Utils.findRequiredViewAsType(source, R.id.tab_my_order, "field 'tabMyOrder'", TabLayout.class);
    target.vpMyOrder = Utils.findRequiredViewAsType(source, R.id.vp_my_order, "field 'vpMyOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind reaches this exception instead of
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMyOrder = null;
    target.vpMyOrder = null;
  }
}
