/*
 * Binds the nineteen views of the withdrawal layout into the activity's public fields by resource
 * id, and nulls each one on unbind. The account views, the amount and code inputs, the send and
 * confirm controls and the success and failure panels must all exist in the layout with the
 * classes given here.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

/**
 * Holds the bound activity until unbind, whose null check turns a second call into an exception.
 */
public class RequestCashBackActivity_ViewBinding implements Unbinder {
  public RequestCashBackActivity target;

  /**
   * source must be a root that contains every id below; binding stops at the first missing or
   * mistyped view, because findRequiredViewAsType throws.
   */
  public RequestCashBackActivity_ViewBinding(RequestCashBackActivity target, View source) {
    this.target = target;

    // The message argument names the target field, so a failure shows which binding broke.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCustomService = Utils.findRequiredViewAsType(source, R.id.iv_custom_service, "field 'ivCustomService'", ImageView.class);
    target.ivAddCashAccount = Utils.findRequiredViewAsType(source, R.id.iv_add_cash_account, "field 'ivAddCashAccount'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvChangeAccount = Utils.findRequiredViewAsType(source, R.id.tv_change_account, "field 'tvChangeAccount'", TextView.class);
    target.llHaveAccount = Utils.findRequiredViewAsType(source, R.id.ll_have_account, "field 'llHaveAccount'", LinearLayout.class);
    // The amount and code inputs are bound as EditText, which is what lets the activity attach
    // text watchers to them.
    target.etCash = Utils.findRequiredViewAsType(source, R.id.et_cash, "field 'etCash'", EditText.class);
    target.ivCleanCashInput = Utils.findRequiredViewAsType(source, R.id.iv_clean_cash_input, "field 'ivCleanCashInput'", ImageView.class);
    target.tvCanGetCash = Utils.findRequiredViewAsType(source, R.id.tv_can_get_cash, "field 'tvCanGetCash'", TextView.class);
    target.tvGetAllCash = Utils.findRequiredViewAsType(source, R.id.tv_get_all_cash, "field 'tvGetAllCash'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    target.tvSendCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_send_captcha, "field 'tvSendCaptcha'", TextView.class);
    target.tvSureGetCash = Utils.findRequiredViewAsType(source, R.id.tv_sure_get_cash, "field 'tvSureGetCash'", TextView.class);
    // The container, success and failure panels are bound as LinearLayout; changing their class in
    // the layout makes binding fail at runtime.
    target.llGetCashContainer = Utils.findRequiredViewAsType(source, R.id.ll_get_cash_container, "field 'llGetCashContainer'", LinearLayout.class);
    target.tvInviteAgain = Utils.findRequiredViewAsType(source, R.id.tv_invite_again, "field 'tvInviteAgain'", TextView.class);
    target.llGetCashSucceed = Utils.findRequiredViewAsType(source, R.id.ll_get_cash_succeed, "field 'llGetCashSucceed'", LinearLayout.class);
    target.tvTryAgain = Utils.findRequiredViewAsType(source, R.id.tv_try_again, "field 'tvTryAgain'", TextView.class);
    target.llGetCashFailed = Utils.findRequiredViewAsType(source, R.id.ll_get_cash_failed, "field 'llGetCashFailed'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the views can still be cleared after the instance field has been
    // nulled.
    RequestCashBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a view added to one list must also be
    // added to the other.
    target.ivBack = null;
    target.ivCustomService = null;
    target.ivAddCashAccount = null;
    target.tvAccount = null;
    target.tvChangeAccount = null;
    target.llHaveAccount = null;
    target.etCash = null;
    target.ivCleanCashInput = null;
    target.tvCanGetCash = null;
    target.tvGetAllCash = null;
    target.etCaptcha = null;
    target.tvSendCaptcha = null;
    target.tvSureGetCash = null;
    target.llGetCashContainer = null;
    target.tvInviteAgain = null;
    target.llGetCashSucceed = null;
    target.tvTryAgain = null;
    target.llGetCashFailed = null;
    target.tvTitle = null;
  }
}
