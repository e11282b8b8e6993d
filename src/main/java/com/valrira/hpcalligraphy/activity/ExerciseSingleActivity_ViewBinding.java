/*
 * Binds the exercise WebView from the layout into ExerciseSingleActivity.wvExercise and nulls it
 * again on unbind; a second unbind throws IllegalStateException.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class ExerciseSingleActivity_ViewBinding implements Unbinder {
  public ExerciseSingleActivity target;

  public ExerciseSingleActivity_ViewBinding(ExerciseSingleActivity target, View source) {
    this.target = target;

    // initWebView uses this field, so this binding must have run before initViews is called.
    target.wvExercise = Utils.findRequiredViewAsType(source, R.id.wv_exercise, "field 'wvExercise'", WebView.class);
  }

  @Override
  public void unbind() {
    ExerciseSingleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvExercise = null;
  }
}
