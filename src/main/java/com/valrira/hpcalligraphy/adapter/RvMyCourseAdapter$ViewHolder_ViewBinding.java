/*
 * Binds the course row's view holder to its layout. Each required view is looked up by id in the
 * item view, cast to its widget type and stored on the holder, and unbind drops all eleven
 * references.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvMyCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvMyCourseAdapter.ViewHolder target;

  public RvMyCourseAdapter$ViewHolder_ViewBinding(RvMyCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the field from the
    // quoted description, when the id is absent, so a layout missing any of these views fails when
    // the holder is created.
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvSerialized = Utils.findRequiredViewAsType(source, R.id.tv_serialized, "field 'tvSerialized'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.pbCourseExer = Utils.findRequiredViewAsType(source, R.id.pb_course_exer, "field 'pbCourseExer'", ProgressBar.class);
    target.tvExerCount = Utils.findRequiredViewAsType(source, R.id.tv_exer_count, "field 'tvExerCount'", TextView.class);
    target.pbCourseVideo = Utils.findRequiredViewAsType(source, R.id.pb_course_video, "field 'pbCourseVideo'", ProgressBar.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tvVideoCount'", TextView.class);
    target.tvCreditsCount = Utils.findRequiredViewAsType(source, R.id.tv_course_credits, "field 'tvCreditsCount'", TextView.class);
    target.tvCorrectDegree = Utils.findRequiredViewAsType(source, R.id.tv_course_correct_degree, "field 'tvCorrectDegree'", TextView.class);
    // The useful-time fields map to the exam-time ids, and llUsefulTime is what the adapter
    // switches between visible and invisible by expire day.
    target.tvUsefulTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvUsefulTime'", TextView.class);
    target.llUsefulTime = Utils.findRequiredViewAsType(source, R.id.ll_exam_time, "field 'llUsefulTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvMyCourseAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourse = null;
    target.tvSerialized = null;
    target.tvCourseTitle = null;
    target.pbCourseExer = null;
    target.tvExerCount = null;
    target.pbCourseVideo = null;
    target.tvVideoCount = null;
    target.tvCreditsCount = null;
    target.tvCorrectDegree = null;
    target.tvUsefulTime = null;
    target.llUsefulTime = null;
  }
}
