/*
 * Binds MedalActivity's two count labels and two medal grids from the root view by id, failing if
 * an id is missing or of the wrong type. unbind nulls them and works only once.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class MedalActivity_ViewBinding implements Unbinder{
  /**
   * Cleared by unbind, so a second call throws IllegalStateException.
   */
  public MedalActivity target;

  public MedalActivity_ViewBinding(MedalActivity target, View source) {
    this.target = target;

    target.tvBasicNum = Utils.findRequiredViewAsType(source,R.id.tv_basic_num, "field 'tvBasicNum'", TextView.class);
    target.rvBase = Utils.findRequiredViewAsType(source,R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.tvSpecialNum = Utils.findRequiredViewAsType(source,R.id.tv_special_num, "field 'tvSpecialNum'", TextView.class);
    target.rvSpecial = Utils.findRequiredViewAsType(source,R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MedalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasicNum = null;
    target.rvBase = null;
    target.tvSpecialNum = null;
    target.rvSpecial = null;
  }
}
