/*
 * Fills the container, picture, watch count and like count fields of
 * RecycleTasteCourseAdapter$ViewHolder by id lookups in source. unbind drops all four references,
 * and it runs only once.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RecycleTasteCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecycleTasteCourseAdapter$ViewHolder target;

  public RecycleTasteCourseAdapter$ViewHolder_ViewBinding(
      RecycleTasteCourseAdapter$ViewHolder target, View source) {
    this.target = target;

    // The field is named container but comes from the ll_container id, and it must be a
    // LinearLayout, or the lookup throws.
    target.container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'container'", LinearLayout.class);
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleTasteCourseAdapter$ViewHolder target = this.target;
    // A repeated unbind sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ivCoursePic = null;
    target.tvWatchNum = null;
    target.tvLikeNum = null;
  }
}
