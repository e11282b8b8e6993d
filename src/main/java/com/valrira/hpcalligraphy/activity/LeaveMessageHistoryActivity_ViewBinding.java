/*
 * Binds the message history screen's five views into the activity's public fields and clears them
 * again. The constructor looks up each id under source and casts it to the expected class. unbind
 * nulls the same fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

/**
 * 留言历史界面
 */
public class LeaveMessageHistoryActivity_ViewBinding implements Unbinder {
  public LeaveMessageHistoryActivity target;

  public LeaveMessageHistoryActivity_ViewBinding(LeaveMessageHistoryActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws an exception naming the field if the id is absent or the
    // view has another class, so the layout must define all five ids with matching types.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToSendMessage = Utils.findRequiredViewAsType(source, R.id.tv_to_send_message, "field 'tvToSendMessage'", TextView.class);
    target.rlTopbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rlTopbar'", RelativeLayout.class);
    target.lvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.lv_leave_message, "field 'lvLeaveMessage'", ListView.class);
    target.llBlank = Utils.findRequiredViewAsType(source, R.id.ll_blank, "field 'llBlank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaveMessageHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToSendMessage = null;
    target.rlTopbar = null;
    target.lvLeaveMessage = null;
    target.llBlank = null;
  }
}
