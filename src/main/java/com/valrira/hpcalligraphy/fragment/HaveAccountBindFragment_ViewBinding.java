/*
 * Binds five views of the account-binding layout into the fragment's fields: two icon TextViews,
 * the phone and password EditTexts, and the bind button. Each is looked up by id and cast to the
 * field's type. unbind nulls the same five fields and throws if the bindings were already cleared.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class HaveAccountBindFragment_ViewBinding implements Unbinder {
  public HaveAccountBindFragment target;

  @UiThread
  public HaveAccountBindFragment_ViewBinding(HaveAccountBindFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view's class does not match, so the layout and
    // the field types must agree.
    target.iconPhonenum = Utils.findRequiredViewAsType(source, R.id.icon_phonenum, "field 'iconPhonenum'", TextView.class);
    target.editPhonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'editPhonenum'", EditText.class);
    target.iconPassword = Utils.findRequiredViewAsType(source, R.id.icon_password, "field 'iconPassword'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.btnBindaccount = Utils.findRequiredViewAsType(source, R.id.btn_bindaccount, "field 'btnBindaccount'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveAccountBindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind hits the check above instead of
    // running twice.
    this.target = null;

    target.iconPhonenum = null;
    target.editPhonenum = null;
    target.iconPassword = null;
    target.editPassword = null;
    target.btnBindaccount = null;
  }
}
