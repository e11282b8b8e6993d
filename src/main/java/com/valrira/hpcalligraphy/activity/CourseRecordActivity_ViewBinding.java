/*
 * Butter Knife style binder: the constructor fills CourseRecordActivity's three view fields from
 * the source view. unbind nulls those fields and drops the target, after which a second unbind
 * throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class CourseRecordActivity_ViewBinding implements Unbinder {
  public CourseRecordActivity target;

  public CourseRecordActivity_ViewBinding(CourseRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or belongs to another view type, and the
    // quoted field name appears in its error message.
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCourserecord = Utils.findRequiredViewAsType(source, R.id.activity_course_record_content_rv, "field 'rvCourserecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.rvCourserecord = null;
  }
}
