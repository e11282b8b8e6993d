/*
 * Butter Knife binding for QuestionStoreActivity: the constructor finds the top bar and the grid
 * by id under the given root view and stores them on the activity. Butter Knife fails if either
 * view is missing or of another type. unbind clears both fields.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TopBar;

public class QuestionStoreActivity_ViewBinding implements Unbinder {
  public QuestionStoreActivity target;

  public QuestionStoreActivity_ViewBinding(QuestionStoreActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.gvCourseType = Utils.findRequiredViewAsType(source, R.id.gv_course_type, "field 'gvCourseType'", GridView.class);
  }

  @Override
  public void unbind() {
    QuestionStoreActivity target = this.target;
    if (target == null) {
      return;
    }
    // Clearing target first makes any later unbind call return at the null check.
    this.target = null;

    target.topbar = null;
    target.gvCourseType = null;
  }

}
