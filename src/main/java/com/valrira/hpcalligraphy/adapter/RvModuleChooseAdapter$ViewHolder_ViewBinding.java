/*
 * Binds the single text view of a module-choice row by id and releases it on unbind. A second
 * unbind call throws IllegalStateException.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvModuleChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvModuleChooseAdapter.ViewHolder target;

  public RvModuleChooseAdapter$ViewHolder_ViewBinding(RvModuleChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException when the layout lacks R.id.tv or that view is not a TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RvModuleChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
