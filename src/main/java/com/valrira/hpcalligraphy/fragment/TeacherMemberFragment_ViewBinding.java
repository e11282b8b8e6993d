/*
 * Connects the member ListView of the teacher layout to TeacherMemberFragment and clears it again
 * on unbind.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class TeacherMemberFragment_ViewBinding implements Unbinder {
  public TeacherMemberFragment target;

  /**
   * Uses the same id as the student binding, lv_class_member, looked up in the teacher layout's
   * view tree.
   */
  public TeacherMemberFragment_ViewBinding(TeacherMemberFragment target, View source) {
    this.target = target;

    target.lvClassMember = Utils.findRequiredViewAsType(source, R.id.lv_class_member, "field 'lvClassMember'", ListView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is already cleared.
   */
  @Override
  public void unbind() {
    TeacherMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvClassMember = null;
  }
}
