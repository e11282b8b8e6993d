/*
 * Connects RecycleLiveCourseAdapter$ViewHolder to its item view. The constructor resolves five
 * child ids in source and writes them into the holder's fields. unbind clears its own target and
 * those fields, and it can be called only once.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

public class RecycleLiveCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleLiveCourseAdapter$ViewHolder target;

  public RecycleLiveCourseAdapter$ViewHolder_ViewBinding(
      RecycleLiveCourseAdapter$ViewHolder target, View source) {
    this.target = target;

    // A lookup throws when an id is missing from the layout or belongs to another view class, and
    // the error names the field given in quotes.
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvWhichEp = Utils.findRequiredViewAsType(source, R.id.tv_which_ep, "field 'tvWhichEp'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.itvLiving = Utils.findRequiredViewAsType(source, R.id.itv_living, "field 'itvLiving'", IconTextView.class);
  }

  @Override
  public void unbind() {
    RecycleLiveCourseAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the null check above.
    this.target = null;

    target.ivCoursePic = null;
    target.tvCourseName = null;
    target.tvWhichEp = null;
    target.tvLiveTime = null;
    target.itvLiving = null;
  }
}
