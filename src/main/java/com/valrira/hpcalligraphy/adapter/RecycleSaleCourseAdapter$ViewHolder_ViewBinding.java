/*
 * Looks up five ids in source and writes the picture, name and price views into
 * RecycleSaleCourseAdapter$ViewHolder. unbind releases them in the same order. A binding can be
 * released once, and a second unbind throws.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RecycleSaleCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleSaleCourseAdapter$ViewHolder target;

  public RecycleSaleCourseAdapter$ViewHolder_ViewBinding(
      RecycleSaleCourseAdapter$ViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout lacks this id or the view is not an ImageView, and the quoted
    // field is named in the message.
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvOldPriceLine = Utils.findRequiredViewAsType(source, R.id.tv_old_price_line, "field 'tvOldPriceLine'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleSaleCourseAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a later call fails at the check above.
    this.target = null;

    target.ivCoursePic = null;
    target.tvCourseName = null;
    target.tvNowPrice = null;
    target.tvOldPrice = null;
    target.tvOldPriceLine = null;
  }
}
