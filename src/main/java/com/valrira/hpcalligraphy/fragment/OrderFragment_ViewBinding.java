/*
 * Connects the views of the order layout to the public view fields of OrderFragment, and clears
 * those fields again on unbind.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

public class OrderFragment_ViewBinding implements Unbinder {
  public OrderFragment target;

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is missing from source or has the wrong
   * class, so the layout must contain all four views.
   */
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.rvFragmentOrder = Utils.findRequiredViewAsType(source, R.id.rv_fragment_order, "field 'rvFragmentOrder'", RecyclerView.class);
    target.xrvFragmentOrder = Utils.findRequiredViewAsType(source, R.id.xrv_fragment_order, "field 'xrvFragmentOrder'", XRefreshView.class);
    target.layoutBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'layoutBlank'", FrameLayout.class);
    target.tvBlankDes = Utils.findRequiredViewAsType(source, R.id.tv_blank_des, "field 'tvBlankDes'", TextView.class);
  }

  /**
   * Clears target before the fields, so a second call throws IllegalStateException instead of
   * clearing them twice.
   */
  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentOrder = null;
    target.xrvFragmentOrder = null;
    target.layoutBlank = null;
    target.tvBlankDes = null;
  }
}
