/*
 * Binds `GuideActivity`'s pager, two image buttons and dot row from a source view using Butter
 * Knife's required-view lookup. `unbind` clears those fields and drops the target, so a second
 * call throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.AutoHeightViewpager;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if an id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.viewPagerGuide = Utils.findRequiredViewAsType(source, R.id.viewPager_guide, "field 'viewPagerGuide'", AutoHeightViewpager.class);
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.iv_start_guide, "field 'ivLogin'", ImageView.class);
    target.ivRegister = Utils.findRequiredViewAsType(source, R.id.iv_enter_guide, "field 'ivRegister'", ImageView.class);
    target.llGuideCircle = Utils.findRequiredViewAsType(source, R.id.ll_guide_circle, "field 'llGuideCircle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second `unbind` finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerGuide = null;
    target.ivLogin = null;
    target.ivRegister = null;
    target.llGuideCircle = null;
  }
}
