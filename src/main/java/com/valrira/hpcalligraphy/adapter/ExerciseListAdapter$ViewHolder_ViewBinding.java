/*
 * Binds the four views of an exercise row into ExerciseListAdapter.ViewHolder and clears them on
 * unbind. The constructor runs once per inflated row, through ButterKnife.bind in the holder's
 * constructor, and each lookup fails at once if the id is missing or holds a view of the wrong
 * class.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.CircleProgressView;

public class ExerciseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseListAdapter.ViewHolder target;

  public ExerciseListAdapter$ViewHolder_ViewBinding(ExerciseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The progress ring must be the app's CircleProgressView, or the lookup throws.
    target.cpvExerciseProgress = Utils.findRequiredViewAsType(source, R.id.cpv_exercise_progress, "field 'cpvExerciseProgress'", CircleProgressView.class);
    target.tvExerciseName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_name, "field 'tvExerciseName'", TextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    ExerciseListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpvExerciseProgress = null;
    target.tvExerciseName = null;
    target.tvVideoTitle = null;
    target.tvProgress = null;
  }
}
