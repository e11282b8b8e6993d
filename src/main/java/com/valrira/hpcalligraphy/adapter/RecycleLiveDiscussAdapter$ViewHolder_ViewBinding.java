/*
 * Binds the comment text, the time-line container and the time-line text of a discussion row to
 * RecycleLiveDiscussAdapter.ViewHolder. unbind drops those three references, and a second unbind
 * throws IllegalStateException.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RecycleLiveDiscussAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleLiveDiscussAdapter.ViewHolder target;

  public RecycleLiveDiscussAdapter$ViewHolder_ViewBinding(
      RecycleLiveDiscussAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // The container is looked up as a RelativeLayout, so the element with this id must be one, or
    // the lookup throws.
    target.timeLineContainer = Utils.findRequiredViewAsType(source, R.id.time_line_container, "field 'timeLineContainer'", RelativeLayout.class);
    target.timeLine = Utils.findRequiredViewAsType(source, R.id.time_line, "field 'timeLine'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleLiveDiscussAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;
    target.timeLineContainer = null;
    target.timeLine = null;
  }
}
