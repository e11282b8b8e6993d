/*
 * Fills the message editor's topBar, etMessage and tvMessageLength fields from the inflated
 * layout, and nulls them on unbind. Each lookup throws if its id is missing or has the wrong view
 * class.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TopBar;

/**
 * 留言编辑界面
 */
public class LeaveMessageNewActivity_ViewBinding implements Unbinder {
  public LeaveMessageNewActivity target;

  public LeaveMessageNewActivity_ViewBinding(LeaveMessageNewActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.tvMessageLength = Utils.findRequiredViewAsType(source, R.id.tv_message_length, "field 'tvMessageLength'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveMessageNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check instead of
    // nulling the fields a second time.
    this.target = null;

    target.topBar = null;
    target.etMessage = null;
    target.tvMessageLength = null;
  }
}
