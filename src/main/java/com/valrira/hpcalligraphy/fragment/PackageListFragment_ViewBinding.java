/*
 * Connects the package RecyclerView in the layout to PackageListFragment and clears it again on
 * unbind.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class PackageListFragment_ViewBinding implements Unbinder {
  public PackageListFragment target;

  /**
   * Throws if rv_package_list is missing from source or is not a RecyclerView.
   */
  public PackageListFragment_ViewBinding(PackageListFragment target, View source) {
    this.target = target;

    target.rvPackageList = Utils.findRequiredViewAsType(source, R.id.rv_package_list, "field 'rvPackageList'", RecyclerView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    PackageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPackageList = null;
  }
}
