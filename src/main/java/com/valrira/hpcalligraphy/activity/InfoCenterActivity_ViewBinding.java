/*
 * Binds and clears InfoCenterActivity's four view fields. The constructor assigns each required
 * view found in the source view, and unbind nulls them again. A second unbind throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

/**
 * Activity新闻资讯
 */

public class InfoCenterActivity_ViewBinding implements Unbinder {
  public InfoCenterActivity target;

  public InfoCenterActivity_ViewBinding(InfoCenterActivity target, View source) {
    this.target = target;

    target.iconBack = Utils.findRequiredViewAsType(source, R.id.iconBack, "field 'iconBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvInfoCenter = Utils.findRequiredViewAsType(source, R.id.rvInfoCenter, "field 'rvInfoCenter'", RecyclerView.class);
    // The layout id for refreshView is xref, which differs from the field name.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.xref, "field 'refreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    InfoCenterActivity target = this.target;
    // Guards against a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.rvInfoCenter = null;
    target.refreshView = null;
  }
}
