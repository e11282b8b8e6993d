/*
 * Looks up the cover image and title views of RvAIRecommendCourseAdapter.ViewHolder in source and
 * stores them. unbind clears both, and a second unbind throws IllegalStateException.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvAIRecommendCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvAIRecommendCourseAdapter.ViewHolder target;

  public RvAIRecommendCourseAdapter$ViewHolder_ViewBinding(
      RvAIRecommendCourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the item layout or the view has the wrong
    // class.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RvAIRecommendCourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
  }
}
