/*
 * Binds the view fields of a RechargeActivity from a source view hierarchy and later clears them
 * again. The constructor looks up each id, casts it to the field's widget type and stores it on
 * the target. unbind() nulls every bound field and drops the target. The object is meant to be
 * built once and unbound at most once, and a second unbind() throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set from construction until unbind(), and null afterwards
   * marks the binding as cleared.
   */
  public RechargeActivity target;

  /**
   * Each lookup uses ButterKnife's required-view helper, which throws when the id is missing or
   * the view has another type; the quoted field name goes into that error message.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.layoutTopbar = Utils.findRequiredViewAsType(source, R.id.layout_topbar, "field 'layoutTopbar'", LinearLayout.class);
    target.balanceCoin = Utils.findRequiredViewAsType(source, R.id.balance_coin, "field 'balanceCoin'", TextView.class);
    target.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tvCoinValue'", TextView.class);
    target.iconActivityRecharge = Utils.findRequiredViewAsType(source, R.id.icon_activity_recharge, "field 'iconActivityRecharge'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layout_account, "field 'layoutAccount'", RelativeLayout.class);
    target.iconHelp = Utils.findRequiredViewAsType(source, R.id.icon_help, "field 'iconHelp'", TextView.class);
    target.layoutCriditsExplain = Utils.findRequiredViewAsType(source, R.id.layout_criditsExplain, "field 'layoutCriditsExplain'", RelativeLayout.class);
    // Bound without a type check, so this field stays a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.layoutSort = Utils.findRequiredViewAsType(source, R.id.layout_sort, "field 'layoutSort'", RelativeLayout.class);
    target.btnOnline = Utils.findRequiredViewAsType(source, R.id.btn_online, "field 'btnOnline'", LinearLayout.class);
    target.btnCard = Utils.findRequiredViewAsType(source, R.id.btn_card, "field 'btnCard'", LinearLayout.class);
    target.iconOnline = Utils.findRequiredViewAsType(source, R.id.icon_online, "field 'iconOnline'", TextView.class);
    target.iconCard = Utils.findRequiredViewAsType(source, R.id.icon_card, "field 'iconCard'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing, so any later call
    // finds null and throws.
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds references to its views after
    // unbinding.
    target.iconBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.layoutTopbar = null;
    target.balanceCoin = null;
    target.tvCoinValue = null;
    target.iconActivityRecharge = null;
    target.tvAccount = null;
    target.layoutAccount = null;
    target.iconHelp = null;
    target.layoutCriditsExplain = null;
    target.view = null;
    target.layoutSort = null;
    target.btnOnline = null;
    target.btnCard = null;
    target.iconOnline = null;
    target.iconCard = null;
  }
}
