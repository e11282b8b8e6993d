package com.valrira.hpcalligraphy.activity;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class MedalActivity$DialogHolder_ViewBinding implements Unbinder{
  public MedalActivity.DialogHolder target;

  public MedalActivity$DialogHolder_ViewBinding(MedalActivity.DialogHolder target, View source) {
    this.target = target;

    target.ivShowBg = ViewBindingUtils.findRequiredViewAsType(source,R.id.iv_show_bg, "field 'ivShowBg'", ImageView.class);
    target.ivMedal = ViewBindingUtils.findRequiredViewAsType(source,R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.tvMedalDes = ViewBindingUtils.findRequiredViewAsType(source,R.id.tv_medal_des, "field 'tvMedalDes'", TextView.class);
    target.tvName = ViewBindingUtils.findRequiredViewAsType(source,R.id.tv_name, "field 'tvName'", TextView.class);
    target.contianer = ViewBindingUtils.findRequiredViewAsType(source,R.id.contianer, "field 'contianer'", RelativeLayout.class);
  }
}
