package com.valrira.hpcalligraphy.activity;

import viewbinding.ViewBindingUtils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.MyGridView;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.TopBar;

/**
 * Binds the 21 view fields of PackageDetailActivity. Dialogs, adapters and lists are set by the
 * activity itself and are not handled here.
 */
public class PackageDetailActivity_ViewBinding implements Unbinder {
  public PackageDetailActivity target;

  public PackageDetailActivity_ViewBinding(PackageDetailActivity target, View source) {
    this.target = target;

    // Every view used by initViews and initListeners must be assigned here. A view field added to
    // the activity needs a line here and a matching null in unbind.
    target.topbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.tvDesc = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivPreView = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreView'", ImageView.class);
    target.mlvImgList = ViewBindingUtils.findRequiredViewAsType(source, R.id.mlv_img_list, "field 'mlvImgList'", MyListView.class);
    target.iconCourse = ViewBindingUtils.findRequiredViewAsType(source, R.id.icon_course, "field 'iconCourse'", IconTextView.class);
    target.tvCourse = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.iconVideo = ViewBindingUtils.findRequiredViewAsType(source, R.id.icon_video, "field 'iconVideo'", IconTextView.class);
    target.tvVideo = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.iconExercise = ViewBindingUtils.findRequiredViewAsType(source, R.id.icon_exercise, "field 'iconExercise'", IconTextView.class);
    target.tvExercise = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_exercise, "field 'tvExercise'", TextView.class);
    target.tvExpireTime = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    target.tvCourseCount = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.tvCourseNum = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.gvCourses = ViewBindingUtils.findRequiredViewAsType(source, R.id.gv_courses, "field 'gvCourses'", MyGridView.class);
    target.scrollView = ViewBindingUtils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.btnBuy = ViewBindingUtils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.btnAddcart = ViewBindingUtils.findRequiredViewAsType(source, R.id.btn_addcart, "field 'btnAddcart'", Button.class);
    target.tvPrice = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYprice = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_yprice, "field 'tvYprice'", TextView.class);
    target.tvYpriceLine = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_yprice_line, "field 'tvYpriceLine'", TextView.class);
    target.layoutBtn = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PackageDetailActivity target = this.target;
    // target is read and cleared before the fields, so a second unbind throws instead of nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so keep both lists in step.
    target.topbar = null;
    target.tvDesc = null;
    target.ivPreView = null;
    target.mlvImgList = null;
    target.iconCourse = null;
    target.tvCourse = null;
    target.iconVideo = null;
    target.tvVideo = null;
    target.iconExercise = null;
    target.tvExercise = null;
    target.tvExpireTime = null;
    target.tvCourseCount = null;
    target.tvCourseNum = null;
    target.gvCourses = null;
    target.scrollView = null;
    target.btnBuy = null;
    target.btnAddcart = null;
    target.tvPrice = null;
    target.tvYprice = null;
    target.tvYpriceLine = null;
    target.layoutBtn = null;
  }
}
