/*
 * Binds the six views of the card-recharge layout into the activity's public fields, and clears
 * them again on unbind.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class CardRechargeActivity_ViewBinding implements Unbinder {
  public CardRechargeActivity target;

  /**
   * Each lookup fails immediately if the id is missing from the layout or has the wrong type. The
   * quoted field name appears in that error.
   */
  public CardRechargeActivity_ViewBinding(CardRechargeActivity target, View source) {
    this.target = target;

    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds its views. A second call throws,
   * because target is cleared at the end.
   */
  public void unbind() {
    CardRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.editPassword = null;
    target.btnPay = null;
    target.tvScan = null;

    this.target = null;
  }
}
