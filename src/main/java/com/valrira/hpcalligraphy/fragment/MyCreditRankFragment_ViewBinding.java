/*
 * Butter Knife binding that looks up R.id.rv as a RecyclerView for MyCreditRankFragment.rv and
 * clears it in unbind.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class MyCreditRankFragment_ViewBinding implements Unbinder {
  public MyCreditRankFragment target;

  public MyCreditRankFragment_ViewBinding(MyCreditRankFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCreditRankFragment target = this.target;
    // After the first unbind, target is null, so any repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
