/*
 * Connects the tv field of an RvSubjectPopAdapter.ViewHolder to the TextView with id tv inside an
 * item view, and clears that field again when unbind is called.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import com.valrira.hpcalligraphy.R;

public class RvSubjectPopAdapter$ViewHolder_ViewBinding implements Unbinder {
   public RvSubjectPopAdapter.ViewHolder target;

   public RvSubjectPopAdapter$ViewHolder_ViewBinding(RvSubjectPopAdapter.ViewHolder target, View source) {
      this.target = target;
      target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
   }

  @Override
  public void unbind() {
    RvSubjectPopAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
