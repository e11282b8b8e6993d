package com.valrira.hpcalligraphy.activity;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class MainRevisionActivity_ViewBinding implements Unbinder{
  public MainRevisionActivity target;

  public MainRevisionActivity_ViewBinding(MainRevisionActivity target, View source) {
    this.target = target;

    target.flMainContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.fl_main_container, "field 'flMainContainer'", FrameLayout.class);
    target.ivHost = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", ImageView.class);
    target.tvHost = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
    target.llHost = ViewBindingUtils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHost'", LinearLayout.class);
    target.ivMyCourse = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_my_course, "field 'ivMyCourse'", ImageView.class);
    target.tvMyCourse = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_my_course, "field 'tvMyCourse'", TextView.class);
    target.llMyCourse = ViewBindingUtils.findRequiredViewAsType(source, R.id.ll_my_course, "field 'llMyCourse'", LinearLayout.class);
    target.ivOrbit = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_orbit, "field 'ivOrbit'", ImageView.class);
    target.tvOrbit = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_orbit, "field 'tvOrbit'", TextView.class);
    target.llOrbit = ViewBindingUtils.findRequiredViewAsType(source, R.id.ll_orbit, "field 'llOrbit'", LinearLayout.class);
    target.ivMine = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.llMine = ViewBindingUtils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    target.viewRead = ViewBindingUtils.findRequiredView(source, R.id.view_read, "field 'viewRead'");

  }
}
