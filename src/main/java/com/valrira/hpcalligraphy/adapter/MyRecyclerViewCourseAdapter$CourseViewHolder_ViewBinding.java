/*
 * Binds each view field of a course card holder to its view under a given root, and clears those
 * fields on request. The constructor looks up every view by resource id and writes it into the
 * holder's public fields, so the holder is usable as soon as construction returns. unbind()
 * releases the fields and may be called only once after construction; calling it again throws.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class MyRecyclerViewCourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; cleared to null by unbind(), and a null value is how a repeated unbind is
   * detected.
   */
  public MyRecyclerViewCourseAdapter.CourseViewHolder target;

  /**
   * Every lookup runs eagerly, so a layout lacking any of these ids, or holding a view of another
   * class for one of them, makes construction throw partway through.
   */
  public MyRecyclerViewCourseAdapter$CourseViewHolder_ViewBinding(
      MyRecyclerViewCourseAdapter.CourseViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the given class; the
    // quoted name is only used in the error message if the lookup or cast fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWatchAll = Utils.findRequiredViewAsType(source, R.id.tv_watch_all, "field 'tvWatchAll'", TextView.class);
    target.tvWatchAllIcon = Utils.findRequiredViewAsType(source, R.id.tv_watch_all_icon, "field 'tvWatchAllIcon'", TextView.class);
    target.rlToAllVideo = Utils.findRequiredViewAsType(source, R.id.rl_to_all_video, "field 'rlToAllVideo'", RelativeLayout.class);
    // This one uses findRequiredView with no cast, so the field is a plain View and the layout may
    // put any view type under that id.
    target.textViewMyCourseGray2 = Utils.findRequiredView(source, R.id.textView_my_course_gray2, "field 'textViewMyCourseGray2'");
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivPicState = Utils.findRequiredViewAsType(source, R.id.iv_pic_state, "field 'ivPicState'", ImageView.class);
    target.relativeLayoutMyCoursePic = Utils.findRequiredViewAsType(source, R.id.relativeLayout_my_course_pic, "field 'relativeLayoutMyCoursePic'", RelativeLayout.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvExercises = Utils.findRequiredViewAsType(source, R.id.tv_exercises, "field 'tvExercises'", TextView.class);
    target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'tvCredits'", TextView.class);
    target.tvPrecision = Utils.findRequiredViewAsType(source, R.id.tv_precision, "field 'tvPrecision'", TextView.class);
    target.tvSubProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_sub_progress_num, "field 'tvSubProgressNum'", TextView.class);
    target.progressBarMyCourseSub = Utils.findRequiredViewAsType(source, R.id.progressBar_my_course_sub, "field 'progressBarMyCourseSub'", ProgressBar.class);
    target.rlSubProgress = Utils.findRequiredViewAsType(source, R.id.rl_sub_progress, "field 'rlSubProgress'", RelativeLayout.class);
    // The progress-number and video-progress ids are shared in name with the course-record row, so
    // both layouts must define them.
    target.tvVideoProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_video_progress_num, "field 'tvVideoProgressNum'", TextView.class);
    target.progressBarMyCourseVideo = Utils.findRequiredViewAsType(source, R.id.progressBar_my_course_video, "field 'progressBarMyCourseVideo'", ProgressBar.class);
    target.rlVideoProgress = Utils.findRequiredViewAsType(source, R.id.rl_video_progress, "field 'rlVideoProgress'", RelativeLayout.class);
    // The content area is bound as a RelativeLayout; the adapter later attaches its click listener
    // to this view.
    target.relativeLayoutMyCourseContent = Utils.findRequiredViewAsType(source, R.id.relativeLayout_my_course_content, "field 'relativeLayoutMyCourseContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the holder to a local so the instance field can be cleared before the views are
    // released.
    MyRecyclerViewCourseAdapter.CourseViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a failure below still leaves this binding marked as released.
    this.target = null;

    // Each view field is set to null so the holder no longer keeps the card's views reachable.
    target.tvTitle = null;
    target.tvWatchAll = null;
    target.tvWatchAllIcon = null;
    target.rlToAllVideo = null;
    target.textViewMyCourseGray2 = null;
    target.ivPic = null;
    target.ivPicState = null;
    target.relativeLayoutMyCoursePic = null;
    target.tvVideo = null;
    target.tvExercises = null;
    target.tvCredits = null;
    target.tvPrecision = null;
    target.tvSubProgressNum = null;
    target.progressBarMyCourseSub = null;
    target.rlSubProgress = null;
    target.tvVideoProgressNum = null;
    target.progressBarMyCourseVideo = null;
    target.rlVideoProgress = null;
    target.relativeLayoutMyCourseContent = null;
  }
}
