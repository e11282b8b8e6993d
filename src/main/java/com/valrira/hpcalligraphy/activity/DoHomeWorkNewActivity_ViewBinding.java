/*
 * Finds the exercise list, exercise video list and top bar of DoHomeWorkNewActivity under a view
 * and stores them in its fields; unbind nulls them and throws if called a second time.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.TopBar;

public class DoHomeWorkNewActivity_ViewBinding implements Unbinder {
  public DoHomeWorkNewActivity target;

  public DoHomeWorkNewActivity_ViewBinding(DoHomeWorkNewActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not a MyListView or TopBar, makes this throw
    // IllegalStateException with the quoted field name.
    target.mlvExercise = Utils.findRequiredViewAsType(source, R.id.mlv_exercise, "field 'mlvExercise'", MyListView.class);
    target.mlvExerciseVideo = Utils.findRequiredViewAsType(source, R.id.mlv_exercise_video, "field 'mlvExerciseVideo'", MyListView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.exercise_topbar, "field 'topbar'", TopBar.class);
  }

  @Override
  public void unbind() {
    DoHomeWorkNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlvExercise = null;
    target.mlvExerciseVideo = null;
    target.topbar = null;
  }
}
