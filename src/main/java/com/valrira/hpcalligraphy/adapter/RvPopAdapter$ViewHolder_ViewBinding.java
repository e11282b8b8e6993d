/*
 * Butter Knife binding for the pop-list row holder: the constructor resolves the single TextView
 * by R.id.tv, and unbind nulls it again.
 */
package com.valrira.hpcalligraphy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvPopAdapter$ViewHolder_ViewBinding  implements Unbinder {
  public RvPopAdapter.ViewHolder target;
  public RvPopAdapter$ViewHolder_ViewBinding(RvPopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RvPopAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
