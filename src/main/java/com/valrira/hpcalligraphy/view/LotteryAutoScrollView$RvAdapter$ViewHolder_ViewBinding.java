/*
 * Connects a lottery row holder to its item views. The constructor looks up three child views by
 * id and stores them in the holder's fields, and unbind clears those fields so the holder no
 * longer keeps the views.
 */
package com.valrira.hpcalligraphy.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class LotteryAutoScrollView$RvAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LotteryAutoScrollView.RvAdapter.ViewHolder target;

  public LotteryAutoScrollView$RvAdapter$ViewHolder_ViewBinding(LotteryAutoScrollView.RvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvLots = Utils.findRequiredViewAsType(source, R.id.tv_lots, "field 'tvLots'", TextView.class);
  }

  @Override
  public void unbind() {
    LotteryAutoScrollView.RvAdapter.ViewHolder target = this.target;
    // A second unbind call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvNick = null;
    target.tvLots = null;
  }
}
