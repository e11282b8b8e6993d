/*
 * Butter Knife binding for RecycleFreeCourseAdapter$ViewHolder. It looks up the container, the
 * course picture and two text views by id when constructed, and sets them back to null on unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.RoundImageView;

public class RecycleFreeCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleFreeCourseAdapter$ViewHolder target;

  public RecycleFreeCourseAdapter$ViewHolder_ViewBinding(RecycleFreeCourseAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // The container field is bound to the ll_container id. The field name and id differ, so
    // renaming either one means editing this line.
    target.container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'container'", LinearLayout.class);
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", RoundImageView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    target.tvRbInfo = Utils.findRequiredViewAsType(source, R.id.tv_rb_info, "field 'tvRbInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleFreeCourseAdapter$ViewHolder target = this.target;
    // A second unbind throws instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ivCoursePic = null;
    target.tvWatchNum = null;
    target.tvRbInfo = null;
  }
}
