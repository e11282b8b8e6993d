package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.view.IconTextView;

public class LiveCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LiveCourseListAdapter.ViewHolder target;

  public LiveCourseListAdapter$ViewHolder_ViewBinding(LiveCourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCoursePic = Utils.findRequiredViewAsType(source, 2131296936, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, 2131298541, "field 'tvCourseName'", TextView.class);
    target.tvCourseDesc = Utils.findRequiredViewAsType(source, 2131298539, "field 'tvCourseDesc'", TextView.class);
    target.tvWhichEp = Utils.findRequiredViewAsType(source, 2131299034, "field 'tvWhichEp'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, 2131298735, "field 'tvLiveTime'", TextView.class);
    target.itvLiving = Utils.findRequiredViewAsType(source, 2131296900, "field 'itvLiving'", IconTextView.class);
  }

  @Override
  public void unbind() {
    LiveCourseListAdapter.ViewHolder target = this.target;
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
