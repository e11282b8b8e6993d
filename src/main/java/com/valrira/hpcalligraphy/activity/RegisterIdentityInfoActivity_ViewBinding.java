/*
 * Binds the skip text, both identity images and the next-step text into the activity's fields by
 * id, and nulls them again on unbind.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RegisterIdentityInfoActivity_ViewBinding implements Unbinder {
  public RegisterIdentityInfoActivity target;

  public RegisterIdentityInfoActivity_ViewBinding(RegisterIdentityInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or the view has a different
    // class.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.ivParent = Utils.findRequiredViewAsType(source, R.id.iv_parent, "field 'ivParent'", ImageView.class);
    target.ivChild = Utils.findRequiredViewAsType(source, R.id.iv_child, "field 'ivChild'", ImageView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterIdentityInfoActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.ivParent = null;
    target.ivChild = null;
    target.tvNextStep = null;
  }
}
