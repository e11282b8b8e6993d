/*
 * Binds the single text view of a module popup row by id and clears it on unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvModulePopAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvModulePopAdapter.ViewHolder target;

  public RvModulePopAdapter$ViewHolder_ViewBinding(RvModulePopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with IllegalStateException if R.id.tv is missing or is not a TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RvModulePopAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
