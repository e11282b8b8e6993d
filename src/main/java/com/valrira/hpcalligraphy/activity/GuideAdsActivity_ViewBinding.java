/*
 * Binds the guide ad activity's background image and skip label from the given view by id, failing
 * if either is missing. unbind clears both fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import com.valrira.hpcalligraphy.R;

public class GuideAdsActivity_ViewBinding implements Unbinder {
  public GuideAdsActivity target;

  public GuideAdsActivity_ViewBinding(GuideAdsActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideAdsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvSkip = null;
  }
}
