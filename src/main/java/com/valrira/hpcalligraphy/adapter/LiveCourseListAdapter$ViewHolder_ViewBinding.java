/*
 * Binds the six view fields of a LiveCourseListAdapter.ViewHolder to views inside one row, and
 * later clears them. The constructor fills the holder's fields from the given root view. unbind
 * releases them once and rejects any second call.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

public class LiveCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LiveCourseListAdapter.ViewHolder target;

  /**
   * Each field is looked up by its layout id under source and cast to the field's type. The
   * description string names the field in the error ButterKnife raises when a required view is
   * absent.
   */
  public LiveCourseListAdapter$ViewHolder_ViewBinding(LiveCourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'tvCourseDesc'", TextView.class);
    target.tvWhichEp = Utils.findRequiredViewAsType(source, R.id.tv_which_ep, "field 'tvWhichEp'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.itvLiving = Utils.findRequiredViewAsType(source, R.id.itv_living, "field 'itvLiving'", IconTextView.class);
  }

  @Override
  public void unbind() {
    LiveCourseListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently. The binding drops its target reference before the holder's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoursePic = null;
    target.tvCourseName = null;
    target.tvCourseDesc = null;
    target.tvWhichEp = null;
    target.tvLiveTime = null;
    target.itvLiving = null;
  }
}
