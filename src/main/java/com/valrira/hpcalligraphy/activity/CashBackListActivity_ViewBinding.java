/*
 * Binds the seven views of the cash-back list layout into the public fields of
 * CashBackListActivity, and clears them on unbind.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

public class CashBackListActivity_ViewBinding implements Unbinder {
  public CashBackListActivity target;

  /**
   * Each view is required. A missing id or a wrong type throws immediately, naming the field in
   * the error message.
   */
  public CashBackListActivity_ViewBinding(CashBackListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCustomService = Utils.findRequiredViewAsType(source, R.id.iv_custom_service, "field 'ivCustomService'", ImageView.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
    target.rvCashBackList = Utils.findRequiredViewAsType(source, R.id.rv_cash_back_list, "field 'rvCashBackList'", RecyclerView.class);
    target.ivBlank = Utils.findRequiredViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
    target.tvBlank = Utils.findRequiredViewAsType(source, R.id.tv_blank, "field 'tvBlank'", TextView.class);
    target.xrvFragmentCashList = Utils.findRequiredViewAsType(source, R.id.xrv_fragment_cash_list, "field 'xrvFragmentCashList'", XRefreshView.class);
  }

  /**
   * Nulls the same seven fields and then the target. A second call throws because target is
   * already null.
   */
  public void unbind() {
    CashBackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivCustomService = null;
    target.tvNoMore = null;
    target.rvCashBackList = null;
    target.ivBlank = null;
    target.tvBlank = null;
    target.xrvFragmentCashList = null;

    this.target = null;
  }
}
