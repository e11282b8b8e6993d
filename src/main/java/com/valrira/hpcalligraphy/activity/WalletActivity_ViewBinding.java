/*
 * Assigns eleven view fields of WalletActivity from the source view by id. Each goes through
 * Utils.findRequiredViewAsType, which throws when the view is missing or has another type. unbind
 * sets the same eleven fields back to null and clears target, so a WalletActivity_ViewBinding can
 * be unbound only once.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

public class WalletActivity_ViewBinding implements Unbinder {
  public WalletActivity target;

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // The quoted text, such as "field 'iconBack'", names the field in the error message when a
    // lookup fails.
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_activitytopbar_back, "field 'iconBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activitytopbar_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_activitytopbar_right, "field 'tvRight'", TextView.class);
    target.tvBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance_value, "field 'tvBalanceValue'", TextView.class);
    target.layoutTopbar = Utils.findRequiredViewAsType(source, R.id.layout_wallet_topbar, "field 'layoutTopbar'", LinearLayout.class);
    target.tvOnlineRecharge = Utils.findRequiredViewAsType(source, R.id.tv_wallet_recharge_online, "field 'tvOnlineRecharge'", TextView.class);
    target.tvCardRecharge = Utils.findRequiredViewAsType(source, R.id.tv_wallet_recharge_card, "field 'tvCardRecharge'", TextView.class);
    target.tvAddCoupon = Utils.findRequiredViewAsType(source, R.id.tv_wallet_recharge_addcoupon, "field 'tvAddCoupon'", TextView.class);
    target.tvBlank = Utils.findRequiredViewAsType(source, R.id.tv_wallet_blank, "field 'tvBlank'", TextView.class);
    // The help icon is the only field bound as IconTextView, so its layout view must be that type.
    target.iconHelp = Utils.findRequiredViewAsType(source, R.id.icon_wallet_help, "field 'iconHelp'", IconTextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local and the field is cleared first, and the views are then
    // released through the local.
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvBalanceValue = null;
    target.layoutTopbar = null;
    target.tvOnlineRecharge = null;
    target.tvCardRecharge = null;
    target.tvAddCoupon = null;
    target.tvBlank = null;
    target.iconHelp = null;
    target.ll = null;
  }
}
