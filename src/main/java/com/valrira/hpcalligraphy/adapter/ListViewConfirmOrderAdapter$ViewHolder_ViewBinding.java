/*
 * Binds the ViewHolder's public view fields from a row view by resource id and clears them again
 * on unbind. The constructor looks up every id with Butter Knife's findRequiredViewAsType, which
 * casts each view to the field's type and fails with the quoted field name when a view is missing.
 * unbind may be called only once; the target is nulled first, so a second call throws.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

public class ListViewConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; set to null there so the holder is no longer referenced.
   */
  public ListViewConfirmOrderAdapter.ViewHolder target;

  public ListViewConfirmOrderAdapter$ViewHolder_ViewBinding(
      ListViewConfirmOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks the id or the view has another type,
    // construction stops with an exception naming the field in quotes.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ttvVideo = Utils.findRequiredViewAsType(source, R.id.ttv_video, "field 'ttvVideo'", TextView.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.tvTestNum = Utils.findRequiredViewAsType(source, R.id.tv_test_num, "field 'tvTestNum'", TextView.class);
    target.llInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_info_container, "field 'llInfoContainer'", LinearLayout.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.llSubInfo = Utils.findRequiredViewAsType(source, R.id.ll_sub_info, "field 'llSubInfo'", LinearLayout.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYprice = Utils.findRequiredViewAsType(source, R.id.tv_yprice, "field 'tvYprice'", TextView.class);
    target.tvYpriceLine = Utils.findRequiredViewAsType(source, R.id.tv_yprice_line, "field 'tvYpriceLine'", TextView.class);
    target.rlYprice = Utils.findRequiredViewAsType(source, R.id.rl_yprice, "field 'rlYprice'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    // tvCourseIcon is cast to the project's IconTextView, so the layout must declare that class at
    // tv_course_icon.
    target.tvCourseIcon = Utils.findRequiredViewAsType(source, R.id.tv_course_icon, "field 'tvCourseIcon'", IconTextView.class);
    target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lvCourse'", ListView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it so that the views below can still be reset
    // through it.
    ListViewConfirmOrderAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view field so the holder stops referencing the row's views.
    target.ivPic = null;
    target.tvName = null;
    target.ttvVideo = null;
    target.tvVideoNum = null;
    target.tvTest = null;
    target.tvTestNum = null;
    target.llInfoContainer = null;
    target.tvSub = null;
    target.llSubInfo = null;
    target.tvValidity = null;
    target.tvPrice = null;
    target.tvYprice = null;
    target.tvYpriceLine = null;
    target.rlYprice = null;
    target.rlContent = null;
    target.tvCourse = null;
    target.tvCourseNum = null;
    target.tvCourseIcon = null;
    target.rlCourse = null;
    target.lvCourse = null;
  }
}
