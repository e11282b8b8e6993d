/*
 * Binds and clears the nine view fields of InviteClassMemberActivity. The constructor takes each
 * view by id from the source view and assigns it to the target, and unbind nulls every one of
 * them. Binding has to happen before the activity's initViews and initListeners, which use these
 * fields. An instance can be unbound only once.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

/**
 * Activity邀请同学和老师
 */

public class InviteClassMemberActivity_ViewBinding implements Unbinder {
  public InviteClassMemberActivity target;

  public InviteClassMemberActivity_ViewBinding(InviteClassMemberActivity target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing from source, so a layout without one of these views
    // fails at bind time.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'editPhonenum'", EditText.class);
    // The same button sends both teacher and classmate invites, despite its name.
    target.btnAddTeacher = Utils.findRequiredViewAsType(source, R.id.btn_add_teacher, "field 'btnAddTeacher'", Button.class);
    target.tvInviteInfo = Utils.findRequiredViewAsType(source, R.id.tvInviteInfo, "field 'tvInviteInfo'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.itvShare = Utils.findRequiredViewAsType(source, R.id.itvShare, "field 'itvShare'", IconTextView.class);
    // rlTopbar is bound and cleared here; the activity code does not otherwise use it.
    target.rlTopbar = Utils.findRequiredViewAsType(source, R.id.rlTopbar, "field 'rlTopbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InviteClassMemberActivity target = this.target;
    // A repeated unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound.
    target.rlContainer = null;
    target.editName = null;
    target.editPhonenum = null;
    target.btnAddTeacher = null;
    target.tvInviteInfo = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.itvShare = null;
    target.rlTopbar = null;
  }
}
