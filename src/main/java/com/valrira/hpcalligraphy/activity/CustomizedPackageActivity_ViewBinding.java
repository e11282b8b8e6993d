/*
 * Binds the views of CustomizedPackageActivity through Butter Knife. The constructor looks up each
 * view by id in the given source view and stores it, cast, in the activity's matching field, and
 * unbind clears those fields again.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class CustomizedPackageActivity_ViewBinding implements Unbinder {
  public CustomizedPackageActivity target;

  /**
   * findRequiredViewAsType throws if a view is missing or has another type, and its string
   * argument names the field in that error.
   */
  public CustomizedPackageActivity_ViewBinding(CustomizedPackageActivity target, View source) {
    this.target = target;

    target.vpCustomized = Utils.findRequiredViewAsType(source, R.id.vp_customized, "field 'vpCustomized'", ViewPager.class);
    target.llGuideCircle = Utils.findRequiredViewAsType(source, R.id.ll_guide_circle, "field 'llGuideCircle'", LinearLayout.class);
    target.tvCustomized = Utils.findRequiredViewAsType(source, R.id.tv_customized, "field 'tvCustomized'", TextView.class);
    target.tvChooseItem = Utils.findRequiredViewAsType(source, R.id.tv_choose_item, "field 'tvChooseItem'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvChoosedClass = Utils.findRequiredViewAsType(source, R.id.tv_choosed_class, "field 'tvChoosedClass'", TextView.class);
    target.tvChoosedTextbook = Utils.findRequiredViewAsType(source, R.id.tv_choosed_textbook, "field 'tvChoosedTextbook'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.lvCustomized = Utils.findRequiredViewAsType(source, R.id.lv_customized, "field 'lvCustomized'", ListView.class);
    target.rlCustomizedContainer = Utils.findRequiredViewAsType(source, R.id.rl_customized_container, "field 'rlCustomizedContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // unbind can run only once: the target is cleared first, so a second call finds null and
    // throws.
    CustomizedPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpCustomized = null;
    target.llGuideCircle = null;
    target.tvCustomized = null;
    target.tvChooseItem = null;
    target.ivBack = null;
    target.llContainer = null;
    target.tvChoosedClass = null;
    target.tvChoosedTextbook = null;
    target.tvReset = null;
    target.lvCustomized = null;
    target.rlCustomizedContainer = null;
  }
}
