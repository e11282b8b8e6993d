/*
 * Connects CourseFragment's public view fields to views looked up by id in its inflated layout and
 * clears them again, following the butterknife Unbinder contract. The constructor fills every
 * field at once, so the fragment can use the views right after binding. unbind sets each field
 * back to null.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;

public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as already cleared.
   */
  public CourseFragment target;

  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // Each lookup needs a view with that id and type in the layout. The quoted field name is used
    // in the error that butterknife raises when one is missing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopLeft = Utils.findRequiredViewAsType(source,
        R.id.tv_top_left, "field 'tvTopLeft'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source,
        R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.tvTopRightLeft = Utils.findRequiredViewAsType(source,
        R.id.tv_top_right_left, "field 'tvTopRightLeft'", TextView.class);
    target.tlCourse = Utils.findRequiredViewAsType(source, R.id.tl_course, "field 'tlCourse'", TabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvTofind = Utils.findRequiredViewAsType(source, R.id.tv_to_find, "field 'tvTofind'", TextView.class);
    target.layoutBlank = Utils.findRequiredViewAsType(source,
        R.id.layout_blank, "field 'layoutBlank'", FrameLayout.class);
    target.fmNoNet = Utils.findRequiredViewAsType(source, R.id.fm_no_net, "field 'fmNoNet'", FrameLayout.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rlTopBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping references to views of a layout that is
    // no longer in use.
    target.tvTitle = null;
    target.tvTopLeft = null;
    target.tvTopRight = null;
    target.tvTopRightLeft = null;
    target.tlCourse = null;
    target.vpCourse = null;
    target.tvRefresh = null;
    target.tvTofind = null;
    target.layoutBlank = null;
    target.fmNoNet = null;
    target.rlTopBar = null;
  }
}
