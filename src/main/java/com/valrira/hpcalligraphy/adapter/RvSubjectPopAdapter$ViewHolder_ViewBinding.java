package com.valrira.hpcalligraphy.adapter;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class RvSubjectPopAdapter$ViewHolder_ViewBinding implements Unbinder {
   public RvSubjectPopAdapter.ViewHolder target;

   /**
    * Fills the holder's tv field from the inflated item view, typed as a TextView.
    */
   public RvSubjectPopAdapter$ViewHolder_ViewBinding(RvSubjectPopAdapter.ViewHolder target, View source) {
      this.target = target;
      target.tv = ViewBindingUtils.findViewAsType(source, 2131298427, "field 'tv'", TextView.class);
   }

  @Override
  public void unbind() {
    RvSubjectPopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
