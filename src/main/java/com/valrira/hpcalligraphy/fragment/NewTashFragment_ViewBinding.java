/*
 * Butter Knife binding that fills rvNewTask, flLoadding and loadingView from the source view,
 * failing with IllegalStateException if an id is missing or has another class. initView styles
 * loadingView and sets the adapter on rvNewTask, so this binding must be in place before initView
 * runs.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.LoadingView;

public class NewTashFragment_ViewBinding implements Unbinder {
  public NewTashFragment target;

  public NewTashFragment_ViewBinding(NewTashFragment target, View source) {
    this.target = target;

    target.rvNewTask = Utils.findRequiredViewAsType(source, R.id.rv_new_task, "field 'rvNewTask'", RecyclerView.class);
    target.flLoadding = Utils.findRequiredViewAsType(source, R.id.fl_loadding, "field 'flLoadding'", FrameLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    NewTashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw; the fields below are then cleared.
    this.target = null;

    target.rvNewTask = null;
    target.flLoadding = null;
    target.loadingView = null;
  }
}
