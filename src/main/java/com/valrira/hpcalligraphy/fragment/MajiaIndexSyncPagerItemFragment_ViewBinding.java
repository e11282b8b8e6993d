/*
 * Binds the single RecyclerView field of MajiaIndexSyncPagerItemFragment by id in the constructor
 * and nulls it in unbind, which throws IllegalStateException if it runs twice.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class MajiaIndexSyncPagerItemFragment_ViewBinding implements Unbinder {
  public MajiaIndexSyncPagerItemFragment target;

  public MajiaIndexSyncPagerItemFragment_ViewBinding(MajiaIndexSyncPagerItemFragment target,
      View source) {
    this.target = target;

    target.rvMajiaIndexSync = Utils.findRequiredViewAsType(source, R.id.rv_majia_index_sync, "field 'rvMajiaIndexSync'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MajiaIndexSyncPagerItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.rvMajiaIndexSync = null;
  }
}
