/*
 * Butter Knife binding for RankActivity: the constructor finds the back and right text views, the
 * background and icon images, the nickname text, the tab layout and the view pager by id and
 * stores them on the activity. Butter Knife fails if any of them is missing or of another type.
 * unbind nulls all seven fields.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RankActivity_ViewBinding implements Unbinder {
  public RankActivity target;

  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    // The TabLayout stored here is the one initViews later connects to the pager with
    // setupWithViewPager.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.vpActivityRank = Utils.findRequiredViewAsType(source, R.id.vp_activity_rank, "field 'vpActivityRank'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    if (target == null) {
      return;
    }
    // Dropping the target reference first makes a second unbind return early at the null check.
    this.target = null;

    target.tvLeft = null;
    target.ivBg = null;
    target.ivIcon = null;
    target.tvNick = null;
    target.tl = null;
    target.tvRight = null;
    target.vpActivityRank = null;
  }

}
