/*
 * Fills the eight view fields of RecycleLimitCourseAdapter$ViewHolder by looking up each id in the
 * given source view. unbind nulls them again, so the holder stops referencing those views.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.RoundImageView;

public class RecycleLimitCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  public RecycleLimitCourseAdapter$ViewHolder target;

  public RecycleLimitCourseAdapter$ViewHolder_ViewBinding(
      RecycleLimitCourseAdapter$ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, such as
    // RoundImageView here. The quoted field name appears in that error message.
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", RoundImageView.class);
    target.tvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'tvExerciseNum'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvHaveBuy = Utils.findRequiredViewAsType(source, R.id.tv_have_buy, "field 'tvHaveBuy'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvOldPriceLine = Utils.findRequiredViewAsType(source, R.id.tv_old_price_line, "field 'tvOldPriceLine'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleLimitCourseAdapter$ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourse = null;
    target.tvExerciseNum = null;
    target.tvCourseNum = null;
    target.tvCourseTitle = null;
    target.tvHaveBuy = null;
    target.tvNowPrice = null;
    target.tvOldPrice = null;
    target.tvOldPriceLine = null;
  }
}
