/*
 * Holds and clears the view references of RecycleHotCourseAdapter.ViewHolder. The constructor
 * looks up each child of the inflated item view by id and stores it in the matching public field
 * of the holder. unbind sets the same ten fields back to null. Each binding object serves one
 * holder, and a second unbind is refused.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RecycleHotCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleHotCourseAdapter.ViewHolder target;

  public RecycleHotCourseAdapter$ViewHolder_ViewBinding(RecycleHotCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if no view has this id or if the view is not of the
    // given class. The quoted text names the field in that error, so every listed id must exist in
    // the item layout.
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    target.tvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'tvExerciseNum'", TextView.class);
    target.tvWathchedNum = Utils.findRequiredViewAsType(source, R.id.tv_wathched_num, "field 'tvWathchedNum'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvOldPriceLine = Utils.findRequiredViewAsType(source, R.id.tv_old_price_line, "field 'tvOldPriceLine'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleHotCourseAdapter.ViewHolder target = this.target;
    // This guards against a second unbind: target is cleared just below, so a repeated call finds
    // null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoursePic = null;
    target.tvCourseName = null;
    target.tvVideoNum = null;
    target.tvExerciseNum = null;
    target.tvWathchedNum = null;
    target.tvNowPrice = null;
    target.tvOldPrice = null;
    target.tvOldPriceLine = null;
    target.tvGrade = null;
    target.tvSubject = null;
  }
}
