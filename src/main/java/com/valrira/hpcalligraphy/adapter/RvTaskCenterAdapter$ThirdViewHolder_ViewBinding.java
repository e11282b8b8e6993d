/*
 * Fills the title, coin icon, description and button fields of RvTaskCenterAdapter.ThirdViewHolder
 * from a level-three task row, using the suffixed ids tv_title_3, iv_coin_2, tv_desc_2 and
 * itv_btn_2, and clears them on unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

public class RvTaskCenterAdapter$ThirdViewHolder_ViewBinding implements Unbinder {
   public RvTaskCenterAdapter.ThirdViewHolder target;

   public RvTaskCenterAdapter$ThirdViewHolder_ViewBinding(RvTaskCenterAdapter.ThirdViewHolder target, View source) {
      this.target = target;
      // Each lookup throws an exception naming the field if the inflated row lacks that id or
      // holds a view of another type.
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle'", TextView.class);
      target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin_2, "field 'ivCoin'", ImageView.class);
      target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tvDesc'", TextView.class);
      target.itvBtn = Utils.findRequiredViewAsType(source, R.id.itv_btn_2, "field 'itvBtn'", IconTextView.class);
   }

   @Override
   public void unbind() {
      RvTaskCenterAdapter.ThirdViewHolder target = this.target;
      // Throws on a second unbind, once target has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvTitle = null;
      target.ivCoin = null;
      target.tvDesc = null;
      target.itvBtn = null;
   }
}
