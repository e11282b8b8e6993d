/*
 * Binds and clears InviteCodeActivity's six view fields. The constructor assigns each required
 * view found by id in the source view, and unbind nulls them again. Binding has to happen before
 * initViews, which uses the name, code and panel views. A second unbind throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

/**
 * Activity输入邀请码
 */

public class InviteCodeActivity_ViewBinding implements Unbinder {
  public InviteCodeActivity target;

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target, View source) {
    this.target = target;

    // A missing id makes findRequiredViewAsType throw IllegalStateException naming the field.
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // The input panel and the success panel are both bound here so the activity can switch between
    // them.
    target.llInputInviteCode = Utils.findRequiredViewAsType(source, R.id.ll_input_invite_code, "field 'llInputInviteCode'", LinearLayout.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.llReceiveSuccess = Utils.findRequiredViewAsType(source, R.id.ll_receive_success, "field 'llReceiveSuccess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteCodeActivity target = this.target;
    // target was nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInviteCode = null;
    target.tvConfirm = null;
    target.llInputInviteCode = null;
    target.tvInviteName = null;
    target.tvInviteCode = null;
    target.llReceiveSuccess = null;
  }
}
