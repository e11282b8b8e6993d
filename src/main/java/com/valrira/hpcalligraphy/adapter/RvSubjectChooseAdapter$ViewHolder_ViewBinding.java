/*
 * Butter Knife binding for the subject-choice row: the constructor looks up the one TextView by
 * R.id.tv and assigns it to the holder, and unbind nulls it, throwing IllegalStateException if the
 * bindings were already cleared.
 */
package com.valrira.hpcalligraphy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvSubjectChooseAdapter$ViewHolder_ViewBinding  implements Unbinder {
  public RvSubjectChooseAdapter.ViewHolder target;
  public RvSubjectChooseAdapter$ViewHolder_ViewBinding(RvSubjectChooseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RvSubjectChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
