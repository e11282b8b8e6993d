/*
 * Looks up the flag icon, credit text and name text of a credit list row and assigns them to
 * CreditListAdapter's ViewHolder; unbind nulls them.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class CreditListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CreditListAdapter.ViewHolder target;

  public CreditListAdapter$ViewHolder_ViewBinding(CreditListAdapter.ViewHolder viewHolder, View view) {
    this.target = viewHolder;
    // A missing id or a wrong view type makes the lookup fail with the quoted field name.
    viewHolder.ivFlag = Utils.findRequiredViewAsType(view, R.id.iv_flag, "field \'ivFlag\'", ImageView.class);
    viewHolder.tvCredit = Utils.findRequiredViewAsType(view, R.id.tv_credit, "field \'tvCredit\'", TextView.class);
    viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field \'tvName\'", TextView.class);
  }

  @SuppressWarnings("all") @Override public void unbind() {
    CreditListAdapter.ViewHolder viewHolder = this.target;
    // target is cleared first, so a repeated unbind throws.
    if (viewHolder != null) {
      this.target = null;
      viewHolder.ivFlag = null;
      viewHolder.tvCredit = null;
      viewHolder.tvName = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
