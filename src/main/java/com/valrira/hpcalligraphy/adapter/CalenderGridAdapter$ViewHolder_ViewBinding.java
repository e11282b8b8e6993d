/*
 * Binds the four views of a calendar grid cell into CalenderGridAdapter's ViewHolder by resource
 * id, and clears them again on unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class CalenderGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CalenderGridAdapter.ViewHolder target;

  public CalenderGridAdapter$ViewHolder_ViewBinding(CalenderGridAdapter.ViewHolder viewHolder, View view) {
    this.target = viewHolder;
    // Each lookup casts the view to the given type and fails with the quoted field name if the id
    // is missing from the cell layout.
    viewHolder.ivSelected = Utils.findRequiredViewAsType(view, R.id.iv_selected_bg, "field \'ivSelected\'", ImageView.class);
    viewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field \'tvDate\'", TextView.class);
    viewHolder.flDate = Utils.findRequiredViewAsType(view, R.id.item_fl_date, "field \'flDate\'", RelativeLayout.class);
    viewHolder.ivCourse = Utils.findRequiredViewAsType(view, R.id.iv_course_alert, "field \'ivCourse\'", ImageView.class);
  }

  @SuppressWarnings("all") @Override public void unbind() {
    CalenderGridAdapter.ViewHolder viewHolder = this.target;
    // Clearing target first means a second unbind reaches the exception below instead of clearing
    // the fields twice.
    if (viewHolder != null) {
      this.target = null;
      viewHolder.ivSelected = null;
      viewHolder.tvDate = null;
      viewHolder.flDate = null;
      viewHolder.ivCourse = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
