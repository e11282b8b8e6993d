/*
 * Binds the value holder's text field to tv in the row view and clears it on unbind, which may run
 * only once.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvGradePopAdapter$ValueViewHolder_ViewBinding implements Unbinder {
  public RvGradePopAdapter.ValueViewHolder target;

  public RvGradePopAdapter$ValueViewHolder_ViewBinding(RvGradePopAdapter.ValueViewHolder target,
      View source) {
    this.target = target;

    // Uses the same tv id as the title row, in a different layout; the lookup throws if it is
    // absent.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RvGradePopAdapter.ValueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
