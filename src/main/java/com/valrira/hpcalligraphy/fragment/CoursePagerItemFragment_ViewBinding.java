/*
 * Connects CoursePagerItemFragment's public view fields to views looked up by id in its inflated
 * module layout and clears them again, following the butterknife Unbinder contract. The
 * constructor has to run before onViewCreated uses refreshView, fmFilter, rvCourse or
 * tlCouseModule, or those fields are still null. unbind sets every field back to null.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;

public class CoursePagerItemFragment_ViewBinding implements Unbinder {
  /**
   * Holds the page until unbind; null afterwards means the bindings are already cleared.
   */
  public CoursePagerItemFragment target;

  public CoursePagerItemFragment_ViewBinding(CoursePagerItemFragment target, View source) {
    this.target = target;

    // Each lookup needs a view with that id and type in the layout. The quoted field name is used
    // in the error raised when one is missing.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", IconTextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", IconTextView.class);
    target.cbVersion = Utils.findRequiredViewAsType(source, R.id.cb_version, "field 'cbVersion'", CheckBox.class);
    target.cbGrade = Utils.findRequiredViewAsType(source, R.id.cb_grade, "field 'cbGrade'", CheckBox.class);
    target.fmFilter = Utils.findRequiredViewAsType(source, R.id.fm_filter, "field 'fmFilter'", FrameLayout.class);
    target.tlCouseModule = Utils.findRequiredViewAsType(source, R.id.tl_couse_module, "field 'tlCouseModule'", TabLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvTofind = Utils.findRequiredViewAsType(source, R.id.tv_to_find, "field 'tvTofind'", TextView.class);
    target.layoutBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'layoutBlank'", FrameLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshView.class);
  }

  @Override
  public void unbind() {
    CoursePagerItemFragment target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the page from keeping views of a layout that is no longer in use.
    target.tvVersion = null;
    target.tvGrade = null;
    target.cbVersion = null;
    target.cbGrade = null;
    target.fmFilter = null;
    target.tlCouseModule = null;
    target.rvCourse = null;
    target.tvRefresh = null;
    target.tvTofind = null;
    target.layoutBlank = null;
    target.refreshView = null;
  }
}
