/*
 * Resolves the eight child views of RecycleNewHotCourseAdapter$ViewHolder from source by id and
 * stores them in the holder's fields. unbind nulls its own reference first and then every field.
 * The holder has no views until this constructor has run, and it loses them after unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.RoundImageView;

public class RecycleNewHotCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder; null means the bindings were already cleared.
   */
  public RecycleNewHotCourseAdapter$ViewHolder target;

  public RecycleNewHotCourseAdapter$ViewHolder_ViewBinding(
      RecycleNewHotCourseAdapter$ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class. Here the
    // picture must be a RoundImageView and the container must be a LinearLayout.
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", RoundImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    target.tvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'tvExerciseNum'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    target.tvGradeSubject = Utils.findRequiredViewAsType(source, R.id.tv_grade_subject, "field 'tvGradeSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleNewHotCourseAdapter$ViewHolder target = this.target;
    // Refuses a repeated unbind, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoursePic = null;
    target.tvCourseName = null;
    target.tvVideoNum = null;
    target.tvExerciseNum = null;
    target.llContainer = null;
    target.tvNowPrice = null;
    target.tvWatchNum = null;
    target.tvGradeSubject = null;
  }
}
