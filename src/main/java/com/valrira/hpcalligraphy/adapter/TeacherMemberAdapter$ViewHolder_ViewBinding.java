/*
 * Binds the avatar, message, teacher name and subject views of a TeacherMemberAdapter row, and
 * clears them again on unbind. The constructor's lookups throw if any of the four ids is missing
 * or has another view type.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class TeacherMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TeacherMemberAdapter.ViewHolder target;

  public TeacherMemberAdapter$ViewHolder_ViewBinding(TeacherMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherMemberAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing again, because the target reference is dropped on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvMessage = null;
    target.tvTeacherName = null;
    target.tvSubject = null;
  }
}
