/*
 * Attaches the class name text and background image of a condition option cell to
 * CustomizedConditionAdapter's ViewHolder, and detaches them on unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class CustomizedConditionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CustomizedConditionAdapter.ViewHolder target;

  public CustomizedConditionAdapter$ViewHolder_ViewBinding(CustomizedConditionAdapter.ViewHolder viewHolder,
      View view) {
    this.target = viewHolder;
    // Both ids must exist in the item layout; a missing one makes the lookup fail with the field's
    // name.
    viewHolder.tvClass = Utils.findRequiredViewAsType(view, R.id.tv_class,
        "field 'tvClass'", TextView.class);
    viewHolder.ivBg = Utils.findRequiredViewAsType(view, R.id.iv_bg,
        "field 'ivBg'", ImageView.class);
  }

  @SuppressWarnings("all") @Override
  public void unbind() {
    CustomizedConditionAdapter.ViewHolder viewHolder = this.target;
    // A second unbind finds target null and throws.
    if (viewHolder != null) {
      this.target = null;
      viewHolder.tvClass = null;
      viewHolder.ivBg = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
