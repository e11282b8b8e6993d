/*
 * Butter Knife binding for PackageImgListAdapter.ViewHolder: it finds the single ImageView
 * iv_display in a row, and nulls it again on unbind, throwing if unbind is called twice.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class PackageImgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PackageImgListAdapter.ViewHolder target;

  public PackageImgListAdapter$ViewHolder_ViewBinding(PackageImgListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivDisplay = Utils.findRequiredViewAsType(source, R.id.iv_display, "field 'ivDisplay'", ImageView.class);
  }

  @Override
  public void unbind() {
    PackageImgListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDisplay = null;
  }
}
