/*
 * Fills the subject holder's icon and text fields by id lookup in the row view, and nulls them on
 * unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvIndexSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvIndexSubjectAdapter$ViewHolder target;

  public RvIndexSubjectAdapter$ViewHolder_ViewBinding(RvIndexSubjectAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.iconSubject = Utils.findRequiredViewAsType(source, R.id.icon_subject, "field 'iconSubject'", ImageView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    RvIndexSubjectAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails the null check.
    this.target = null;

    target.iconSubject = null;
    target.tvSubject = null;
  }
}
