/*
 * Finds the rank list, the root layout and the podium container by id in the source view and
 * stores them into the activity's public fields. unbind clears them again.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class OutStandingStudentActivity_ViewBinding implements Unbinder {
  public OutStandingStudentActivity target;

  public OutStandingStudentActivity_ViewBinding(OutStandingStudentActivity target, View source) {
    this.target = target;

    target.rvVideorank = Utils.findRequiredViewAsType(source, R.id.rv_videorank, "field 'rvVideorank'", RecyclerView.class);
    target.activityOutStandingStudent = Utils.findRequiredViewAsType(source, R.id.activity_out_standing_student, "field 'activityOutStandingStudent'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OutStandingStudentActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideorank = null;
    target.activityOutStandingStudent = null;
    target.llTop = null;
  }
}
