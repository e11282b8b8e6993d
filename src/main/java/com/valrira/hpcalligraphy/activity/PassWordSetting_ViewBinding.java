/*
 * Finds the six views of the password screen by id and stores them into PassWordSetting's public
 * fields. It fails with the field description if an id is missing or the view has another type.
 * unbind clears the fields again.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class PassWordSetting_ViewBinding implements Unbinder {
  public PassWordSetting target;

  public PassWordSetting_ViewBinding(PassWordSetting target, View source) {
    this.target = target;

    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.tvSendCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_send_captcha, "field 'tvSendCaptcha'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", EditText.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    PassWordSetting target = this.target;
    // A second unbind throws, because target was nulled by the first. phoneNumber and the
    // countdown are not touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNum = null;
    target.etVerificationCode = null;
    target.tvSendCaptcha = null;
    target.etNewPassword = null;
    target.etSurePassword = null;
    target.btnSure = null;
  }
}
