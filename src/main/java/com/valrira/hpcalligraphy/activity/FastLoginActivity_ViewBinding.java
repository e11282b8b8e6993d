/*
 * Binds the twelve login-screen views into FastLoginActivity by id, each checked to be present and
 * of the expected type, and nulls them all on unbind. FastLoginActivity's initViews and
 * initListeners use these fields without null checks, so they depend on this binding having run
 * first.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class FastLoginActivity_ViewBinding implements Unbinder {
  public FastLoginActivity target;

  public FastLoginActivity_ViewBinding(FastLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not the stated
    // class, naming the field in the message.
    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.rlLoginsms = Utils.findRequiredViewAsType(source, R.id.rl_loginsms, "field 'rlLoginsms'", RelativeLayout.class);
    target.etLoginsms = Utils.findRequiredViewAsType(source, R.id.et_loginsms, "field 'etLoginsms'", EditText.class);
    target.btnLoginsms = Utils.findRequiredViewAsType(source, R.id.btn_loginsms, "field 'btnLoginsms'", Button.class);
    target.rlLoginPsw = Utils.findRequiredViewAsType(source, R.id.rl_login_psw, "field 'rlLoginPsw'", RelativeLayout.class);
    target.etLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_login_psw, "field 'etLoginPsw'", EditText.class);
    target.tvLoginForget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.tvLoginChangeType = Utils.findRequiredViewAsType(source, R.id.tv_login_change_type, "field 'tvLoginChangeType'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    FastLoginActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginType = null;
    target.etLoginPhone = null;
    target.rlLoginsms = null;
    target.etLoginsms = null;
    target.btnLoginsms = null;
    target.rlLoginPsw = null;
    target.etLoginPsw = null;
    target.tvLoginForget = null;
    target.btnLogin = null;
    target.tvLoginChangeType = null;
    target.tvPolicy = null;
    target.tvUserAgreement = null;
  }
}
