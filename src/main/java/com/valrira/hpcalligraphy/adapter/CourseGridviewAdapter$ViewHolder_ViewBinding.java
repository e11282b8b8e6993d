/*
 * Binds the cover image and the three text views of a course grid cell into
 * CourseGridviewAdapter's ViewHolder, and nulls them on unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class CourseGridviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CourseGridviewAdapter.ViewHolder target;

  public CourseGridviewAdapter$ViewHolder_ViewBinding(CourseGridviewAdapter.ViewHolder viewHolder, View view) {
    this.target = viewHolder;
    // Each id must exist in the cell layout with the matching view type. Otherwise the lookup
    // fails and names the quoted field.
    viewHolder.ivCoursePic = Utils.findRequiredViewAsType(view, R.id.iv_grid_course_pic,
        "field 'ivCoursePic'", ImageView.class);
    viewHolder.tvCourseDesc = Utils.findRequiredViewAsType(view, R.id.tv_grid_course_desc,
        "field 'tvCourseDesc'", TextView.class);
    viewHolder.tvVideoNum = Utils.findRequiredViewAsType(view, R.id.tv_grid_course_video_num,
        "field 'tvVideoNum'", TextView.class);
    viewHolder.tvExerciseNum = Utils.findRequiredViewAsType(view, R.id.tv_grid_course_exercise_num,
        "field 'tvExerciseNum'", TextView.class);
  }

  @SuppressWarnings("all")
  @Override 
  public void unbind() {
    CourseGridviewAdapter.ViewHolder viewHolder = this.target;
    // The holder is released before its fields are cleared, so a second call to unbind throws
    // instead of clearing nothing.
    if (viewHolder != null) {
      this.target = null;
      viewHolder.ivCoursePic = null;
      viewHolder.tvCourseDesc = null;
      viewHolder.tvVideoNum = null;
      viewHolder.tvExerciseNum = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
