/*
 * Binds the single TextView with id tv of a SimpleRvAdapter row to its holder and clears it on
 * unbind. A second unbind throws IllegalStateException, and the lookup throws if the row lacks a
 * TextView with that id.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class SimpleRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SimpleRvAdapter.ViewHolder target;

  public SimpleRvAdapter$ViewHolder_ViewBinding(SimpleRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
