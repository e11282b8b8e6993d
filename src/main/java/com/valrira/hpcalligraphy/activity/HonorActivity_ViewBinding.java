/*
 * Binds and clears HonorActivity's three view fields. The constructor looks up each view by id
 * inside the source view and assigns it to the target. unbind sets the fields back to null. An
 * instance can be unbound only once.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

/**
 * Activity荣誉榜
 */

public class HonorActivity_ViewBinding implements Unbinder {
  public HonorActivity target;

  public HonorActivity_ViewBinding(HonorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from source; otherwise it casts the view to the given class.
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.iconBack, "field 'iconBack'", IconTextView.class);
    target.tlHonor = Utils.findRequiredViewAsType(source, R.id.tlHonor, "field 'tlHonor'", TabLayout.class);
    target.vpHonor = Utils.findRequiredViewAsType(source, R.id.vpHonor, "field 'vpHonor'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HonorActivity target = this.target;
    // A second unbind fails here, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tlHonor = null;
    target.vpHonor = null;
  }
}
