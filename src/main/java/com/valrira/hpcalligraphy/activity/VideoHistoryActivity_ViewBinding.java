/*
 * Assigns the activity's required RecyclerView from the source view in the constructor and sets it
 * back to null in unbind. Only one unbind is allowed: a second call finds target null and throws
 * IllegalStateException.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class VideoHistoryActivity_ViewBinding implements Unbinder {
  public VideoHistoryActivity target;

  public VideoHistoryActivity_ViewBinding(VideoHistoryActivity target, View source) {
    this.target = target;

    target.rvVideoHistory = Utils.findRequiredViewAsType(source, R.id.rv_video_history, "field 'rvVideoHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideoHistory = null;
  }
}
