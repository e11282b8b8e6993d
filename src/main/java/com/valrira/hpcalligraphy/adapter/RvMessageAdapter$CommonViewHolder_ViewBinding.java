/*
 * Binds the nine view fields of a message-list holder by resource id from its item view, and
 * clears them again on unbind. The constructor looks up every view in the given source, so the
 * layout must contain all nine ids. Unbind may run only once per binding.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvMessageAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind sets it to null, which is how a second unbind call is detected.
   */
  public RvMessageAdapter.CommonViewHolder target;

  public RvMessageAdapter$CommonViewHolder_ViewBinding(RvMessageAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field text in its message, when the id
    // is missing from source or the view is of another type.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.ll_main_item_message, "field 'contentView'", LinearLayout.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_message_icon, "field 'tvIcon'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_message_desc, "field 'tvDesc'", TextView.class);
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_cs, "field 'cbItem'", CheckBox.class);
    target.cbViewBlank = Utils.findRequiredView(source, R.id.cb_cs_view_blank, "field 'cbViewBlank'");
    target.firstDivider = Utils.findRequiredView(source, R.id.view_item_main, "field 'firstDivider'");
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_message_badge, "field 'tvBadge'", TextView.class);
  }

  @Override
  public void unbind() {
    RvMessageAdapter.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.tvIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.cbItem = null;
    target.cbViewBlank = null;
    target.firstDivider = null;
    target.tvBadge = null;
  }
}
