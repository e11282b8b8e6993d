/*
 * Connects the four views of a leave-message row to the matching fields of
 * LeaveMessageHistoryAdapter.ViewHolder and later clears them. The constructor looks up each view
 * by id in the row and checks its type. unbind nulls those fields and the held target, so the
 * holder no longer refers to the row's views.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class LeaveMessageHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LeaveMessageHistoryAdapter.ViewHolder target;

  public LeaveMessageHistoryAdapter$ViewHolder_ViewBinding(LeaveMessageHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type; the
    // quoted field name is used in that error message.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaveMessageHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.ivAvatar = null;
  }
}
