package com.valrira.hpcalligraphy.adapter;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.view.IconTextView;

public class RvTaskCenterAdapter$SecondViewHolder_ViewBinding implements Unbinder {
   public RvTaskCenterAdapter.SecondViewHolder target;

   public RvTaskCenterAdapter$SecondViewHolder_ViewBinding(RvTaskCenterAdapter.SecondViewHolder target, View source) {
      this.target = target;
      // Fills all five level-2 holder fields from the inflated row. viewLine is looked up as a
      // plain View; the others use their declared types.
      target.tvTitle = ViewBindingUtils.findViewAsType(source, 2131298700, "field 'tvTitle'", TextView.class);
      target.ivCoin = ViewBindingUtils.findViewAsType(source, 2131296978, "field 'ivCoin'", ImageView.class);
      target.tvDesc = ViewBindingUtils.findViewAsType(source, 2131298699, "field 'tvDesc'", TextView.class);
      target.itvBtn = ViewBindingUtils.findViewAsType(source, 2131296896, "field 'itvBtn'", IconTextView.class);
      target.viewLine = ViewBindingUtils.findView(source, 2131299070, "field \'viewLine\'");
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
