/*
 * Binds the container and index text of RecycleVideoIndexAdapter$ViewHolder from the source view
 * by id. unbind nulls both and refuses to run a second time.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RecycleVideoIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleVideoIndexAdapter$ViewHolder target;

  public RecycleVideoIndexAdapter$ViewHolder_ViewBinding(
      RecycleVideoIndexAdapter$ViewHolder target, View source) {
    this.target = target;

    // Throws if ll_container is missing or is not a LinearLayout; the quoted field names the
    // failing binding.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvVideoIndex = Utils.findRequiredViewAsType(source, R.id.tv_video_index, "field 'tvVideoIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleVideoIndexAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvVideoIndex = null;
  }
}
