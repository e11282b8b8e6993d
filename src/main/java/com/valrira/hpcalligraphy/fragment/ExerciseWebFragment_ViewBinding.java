/*
 * Binds the fragment's WebView field to the wv_exercise view in the source view and clears it
 * again on unbind. The lookup throws if that id is missing or is not a WebView. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class ExerciseWebFragment_ViewBinding implements Unbinder {
  public ExerciseWebFragment target;

  @UiThread
  public ExerciseWebFragment_ViewBinding(ExerciseWebFragment target, View source) {
    this.target = target;

    target.wvExercise = Utils.findRequiredViewAsType(source, R.id.wv_exercise, "field 'wvExercise'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvExercise = null;
  }
}
