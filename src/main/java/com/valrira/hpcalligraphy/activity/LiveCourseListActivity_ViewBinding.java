/*
 * Binds lvCourse, ivBack and rlTopbar of the live course list into the activity and nulls them on
 * unbind. Any missing id or mismatched view class throws during construction, and a second unbind
 * throws IllegalStateException because target has already been cleared.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

/**
 * 直播课程列表
 */
public class LiveCourseListActivity_ViewBinding implements Unbinder {
  public LiveCourseListActivity target;

  public LiveCourseListActivity_ViewBinding(LiveCourseListActivity target, View source) {
    this.target = target;

    target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lvCourse'", ListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlTopbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rlTopbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveCourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCourse = null;
    target.ivBack = null;
    target.rlTopbar = null;
  }
}
