package com.valrira.hpcalligraphy.adapter;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.RoundImageView;

/**
 * Fills the four holder fields by id. The container field is bound to ll_container, so the row
 * layout must contain that id.
 */
public class RecycleFreeCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleFreeCourseAdapter$ViewHolder target;

  public RecycleFreeCourseAdapter$ViewHolder_ViewBinding(RecycleFreeCourseAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.container = ViewBindingUtils.findViewAsType(source, R.id.ll_container, "field 'container'", LinearLayout.class);
    target.ivCoursePic = ViewBindingUtils.findViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", RoundImageView.class);
    target.tvWatchNum = ViewBindingUtils.findViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    target.tvRbInfo = ViewBindingUtils.findViewAsType(source, R.id.tv_rb_info, "field 'tvRbInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleFreeCourseAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ivCoursePic = null;
    target.tvWatchNum = null;
    target.tvRbInfo = null;
  }
}
