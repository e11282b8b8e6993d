/*
 * Binds the hot-search holder's text field to tv_btn in the row view and nulls it on unbind, which
 * throws if called twice.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvHotSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvHotSearchAdapter.ViewHolder target;

  public RvHotSearchAdapter$ViewHolder_ViewBinding(RvHotSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_btn is missing or not a TextView.
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    RvHotSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails the null check.
    this.target = null;

    target.tvBtn = null;
  }
}
