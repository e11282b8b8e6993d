/*
 * Fills the five view fields of RvTaskCenterAdapter.SecondViewHolder from a level-two task row:
 * the title and description TextViews, the coin ImageView, the IconTextView button and a divider
 * View. unbind clears each of these fields and the target, so a second unbind call throws.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

public class RvTaskCenterAdapter$SecondViewHolder_ViewBinding implements Unbinder {
   public RvTaskCenterAdapter.SecondViewHolder target;

   public RvTaskCenterAdapter$SecondViewHolder_ViewBinding(RvTaskCenterAdapter.SecondViewHolder target, View source) {
      this.target = target;
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
      target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
      target.itvBtn = Utils.findRequiredViewAsType(source, R.id.itv_btn, "field 'itvBtn'", IconTextView.class);
      // The divider is looked up as a plain View, so unlike the four fields above, no view type is
      // checked for it.
      target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field \'viewLine\'");
   }

   @Override
   public void unbind() {
      RvTaskCenterAdapter.SecondViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvTitle = null;
      target.ivCoin = null;
      target.tvDesc = null;
      target.itvBtn = null;
      target.viewLine = null;
   }
}
