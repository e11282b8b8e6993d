/*
 * Binds the title holder's single text field to the tv view of the row, and nulls it on unbind; a
 * second unbind throws because the target is already cleared.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvGradePopAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  public RvGradePopAdapter.TitleViewHolder target;

  public RvGradePopAdapter$TitleViewHolder_ViewBinding(RvGradePopAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv is missing or not a TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RvGradePopAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
