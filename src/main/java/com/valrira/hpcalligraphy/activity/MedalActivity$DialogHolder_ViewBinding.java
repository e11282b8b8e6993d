/*
 * Binds MedalActivity.DialogHolder's fields from the inflated medal-dialog view. The constructor
 * fills every field, failing if an id is missing or of the wrong type. unbind clears them all.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class MedalActivity$DialogHolder_ViewBinding implements Unbinder{
  /**
   * Becomes null after unbind, so a second call throws.
   */
  public MedalActivity.DialogHolder target;

  public MedalActivity$DialogHolder_ViewBinding(MedalActivity.DialogHolder target, View source) {
    this.target = target;

    target.ivShowBg = Utils.findRequiredViewAsType(source,R.id.iv_show_bg, "field 'ivShowBg'", ImageView.class);
    target.ivMedal = Utils.findRequiredViewAsType(source,R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.tvMedalDes = Utils.findRequiredViewAsType(source,R.id.tv_medal_des, "field 'tvMedalDes'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_name, "field 'tvName'", TextView.class);
    // The field keeps the spelling "contianer" to match the resource id and the DialogHolder
    // field.
    target.contianer = Utils.findRequiredViewAsType(source,R.id.contianer, "field 'contianer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MedalActivity.DialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowBg = null;
    target.ivMedal = null;
    target.tvMedalDes = null;
    target.tvName = null;
    target.contianer = null;
  }
}
