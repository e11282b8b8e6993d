/*
 * Connects the tvTitle field of RvTaskCenterAdapter.FirstViewHolder to the TextView with id
 * tv_title_2 in a level-one task row, and sets that field back to null on unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import com.valrira.hpcalligraphy.R;

public class RvTaskCenterAdapter$FirstViewHolder_ViewBinding implements Unbinder {
   public RvTaskCenterAdapter.FirstViewHolder target;

   public RvTaskCenterAdapter$FirstViewHolder_ViewBinding(RvTaskCenterAdapter.FirstViewHolder target, View source) {
      this.target = target;
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle'", TextView.class);
   }

   @Override
   public void unbind() {
      RvTaskCenterAdapter.FirstViewHolder target = this.target;
      // Unbinding twice throws, since the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvTitle = null;
   }
}
