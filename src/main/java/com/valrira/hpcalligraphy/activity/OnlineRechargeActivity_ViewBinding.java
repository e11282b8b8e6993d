/*
 * ButterKnife binding for OnlineRechargeActivity. The constructor looks up each required view
 * under the source view by id and stores it in the matching public field of the activity. unbind
 * nulls those same fields. Both sides list the same sixteen fields, so a view added to one must be
 * added to the other.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class OnlineRechargeActivity_ViewBinding implements Unbinder {
  public OnlineRechargeActivity target;

  /**
   * findRequiredViewAsType throws if an id is absent from the layout or the view has another type,
   * naming the field from the description string. A layout change therefore shows up here at bind
   * time rather than as a later null.
   */
  public OnlineRechargeActivity_ViewBinding(OnlineRechargeActivity target, View source) {
    this.target = target;

    target.rvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.rv_recharge_money, "field 'rvRechargeMoney'", RecyclerView.class);
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.layoutTopbar = Utils.findRequiredViewAsType(source, R.id.layout_topbar, "field 'layoutTopbar'", LinearLayout.class);
    // line is kept as a plain View, so only its presence is checked, not its type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.tvTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'tvTotalmoney'", TextView.class);
    target.tvSupermoney = Utils.findRequiredViewAsType(source, R.id.tv_supermoney, "field 'tvSupermoney'", TextView.class);
    target.paybar = Utils.findRequiredViewAsType(source, R.id.paybar, "field 'paybar'", RelativeLayout.class);
    target.iconRecharge = Utils.findRequiredViewAsType(source, R.id.icon_recharge, "field 'iconRecharge'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.etRecharge = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'etRecharge'", EditText.class);
    target.llOnlineRecharge = Utils.findRequiredViewAsType(source, R.id.ll_online_recharge, "field 'llOnlineRecharge'", LinearLayout.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.tvRechargeOnline = Utils.findRequiredViewAsType(source, R.id.tv_recharge_online, "field 'tvRechargeOnline'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineRechargeActivity target = this.target;
    // A second unbind call is rejected because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity; the fields are
    // then nulled through the local copy.
    this.target = null;

    target.rvRechargeMoney = null;
    target.iconBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.layoutTopbar = null;
    target.line = null;
    target.btnPay = null;
    target.tvTotalmoney = null;
    target.tvSupermoney = null;
    target.paybar = null;
    target.iconRecharge = null;
    target.scrollView = null;
    target.etRecharge = null;
    target.llOnlineRecharge = null;
    target.tvIntroduction = null;
    target.tvRechargeOnline = null;
  }
}
