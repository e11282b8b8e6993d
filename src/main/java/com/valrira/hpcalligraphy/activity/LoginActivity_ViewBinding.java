/*
 * Connects the login screen's twenty-four view fields to the inflated layout and releases them.
 * The constructor resolves each id under source, checks its class, and writes it into
 * LoginActivity. unbind clears target first and then nulls every field, so a repeated unbind
 * throws IllegalStateException.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

/**
 * 登录页面
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind and is null afterwards.
   */
  public LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Ids mix camelCase and underscores, and each lookup must match its layout id exactly. For
    // example, the field iconQqlogin is bound from R.id.iconQQlogin.
    target.iconPhonenum = Utils.findRequiredViewAsType(source, R.id.iconPhonenum, "field 'iconPhonenum'", TextView.class);
    target.editPhonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'editPhonenum'", EditText.class);
    target.iconPassword = Utils.findRequiredViewAsType(source, R.id.iconPassword, "field 'iconPassword'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
    // Only btnLogin is a Button. The register, forgot-password and three third-party buttons are
    // RelativeLayouts, and the layout must keep those classes or the type check throws.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", RelativeLayout.class);
    target.btnForgotpasw = Utils.findRequiredViewAsType(source, R.id.btn_forgotpasw, "field 'btnForgotpasw'", RelativeLayout.class);
    target.layoutOtherfunction = Utils.findRequiredViewAsType(source, R.id.layout_otherfunction, "field 'layoutOtherfunction'", RelativeLayout.class);
    target.tvOtherlogin = Utils.findRequiredViewAsType(source, R.id.tv_otherlogin, "field 'tvOtherlogin'", TextView.class);
    target.iconWeibologin = Utils.findRequiredViewAsType(source, R.id.iconWeibologin, "field 'iconWeibologin'", TextView.class);
    target.btnWeibologin = Utils.findRequiredViewAsType(source, R.id.btn_weibologin, "field 'btnWeibologin'", RelativeLayout.class);
    target.iconQqlogin = Utils.findRequiredViewAsType(source, R.id.iconQQlogin, "field 'iconQqlogin'", TextView.class);
    target.btnQqlogin = Utils.findRequiredViewAsType(source, R.id.btn_qqlogin, "field 'btnQqlogin'", RelativeLayout.class);
    target.iconWechatlogin = Utils.findRequiredViewAsType(source, R.id.iconWechatlogin, "field 'iconWechatlogin'", TextView.class);
    target.btnWechatlogin = Utils.findRequiredViewAsType(source, R.id.btn_wechatlogin, "field 'btnWechatlogin'", RelativeLayout.class);
    target.layoutOtherlogin = Utils.findRequiredViewAsType(source, R.id.layout_otherlogin, "field 'layoutOtherlogin'", LinearLayout.class);
    target.imageStarBig = Utils.findRequiredViewAsType(source, R.id.imageStarBig, "field 'imageStarBig'", ImageView.class);
    target.imageYellowStar = Utils.findRequiredViewAsType(source, R.id.imageYellowStar, "field 'imageYellowStar'", ImageView.class);
    target.imageBlueStar = Utils.findRequiredViewAsType(source, R.id.imageBlueStar, "field 'imageBlueStar'", ImageView.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.tvRegist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    // Both server-switch views are required even though LoginActivity hides them outside debug
    // builds, so every build's layout needs these ids.
    target.urlChange = Utils.findRequiredViewAsType(source, R.id.urlChange, "field 'urlChange'", TextView.class);
    target.etUrlChange = Utils.findRequiredViewAsType(source, R.id.etUrlChange, "field 'etUrlChange'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; a field added to the constructor needs a
    // matching line here.
    target.iconPhonenum = null;
    target.editPhonenum = null;
    target.iconPassword = null;
    target.editPassword = null;
    target.layoutInput = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.btnForgotpasw = null;
    target.layoutOtherfunction = null;
    target.tvOtherlogin = null;
    target.iconWeibologin = null;
    target.btnWeibologin = null;
    target.iconQqlogin = null;
    target.btnQqlogin = null;
    target.iconWechatlogin = null;
    target.btnWechatlogin = null;
    target.layoutOtherlogin = null;
    target.imageStarBig = null;
    target.imageYellowStar = null;
    target.imageBlueStar = null;
    target.layoutLogin = null;
    target.tvRegist = null;
    target.urlChange = null;
    target.etUrlChange = null;
  }
}
