/*
 * Binds the activity's layout views to its fields with ButterKnife. The constructor looks up
 * twelve views by id in the source view and assigns them to the target; each lookup fails when the
 * view is missing or has another type. unbind clears the same fields and can run only once per
 * binding.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.CounterFab;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.TopBar;

public class CourseCenterActivity_ViewBinding implements Unbinder {
  public CourseCenterActivity target;

  /**
   * Fields such as titleText and the popups are not bound here; the activity creates those in its
   * own code.
   */
  public CourseCenterActivity_ViewBinding(CourseCenterActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", IconTextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", IconTextView.class);
    target.cbVersion = Utils.findRequiredViewAsType(source, R.id.cb_version, "field 'cbVersion'", CheckBox.class);
    target.cbGrade = Utils.findRequiredViewAsType(source, R.id.cb_grade, "field 'cbGrade'", CheckBox.class);
    target.flFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter, "field 'flFilter'", RelativeLayout.class);
    target.llTabCourseType = Utils.findRequiredViewAsType(source, R.id.ll_tab_course_type, "field 'llTabCourseType'", LinearLayout.class);
    target.tlCouseType = Utils.findRequiredViewAsType(source, R.id.tl_couse_type, "field 'tlCouseType'", TabLayout.class);
    target.vpCourseChoose = Utils.findRequiredViewAsType(source, R.id.vp_course_choose, "field 'vpCourseChoose'", ViewPager.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.fabShopcar = Utils.findRequiredViewAsType(source, R.id.fab_shopcar, "field 'fabShopcar'", CounterFab.class);
    target.activityMyCouseCenter = Utils.findRequiredViewAsType(source, R.id.activity_my_couse_center, "field 'activityMyCouseCenter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseCenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvVersion = null;
    target.tvGrade = null;
    target.cbVersion = null;
    target.cbGrade = null;
    target.flFilter = null;
    target.llTabCourseType = null;
    target.tlCouseType = null;
    target.vpCourseChoose = null;
    target.flContainer = null;
    target.fabShopcar = null;
    target.activityMyCouseCenter = null;
  }
}
