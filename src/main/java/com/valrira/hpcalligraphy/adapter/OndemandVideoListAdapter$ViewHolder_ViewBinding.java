/*
 * Butter Knife binding for OndemandVideoListAdapter.ViewHolder. The constructor looks up six views
 * in the row by id and assigns them to the holder's fields, and unbind sets them back to null.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class OndemandVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OndemandVideoListAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws an exception naming the field if an id is missing or has another
   * view type, so the row layout must contain all six ids with these types.
   */
  public OndemandVideoListAdapter$ViewHolder_ViewBinding(OndemandVideoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvExpireTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_expire_time_end, "field 'tvExpireTimeEnd'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    target.tvExpireTimeFore = Utils.findRequiredViewAsType(source, R.id.tv_expire_time_fore, "field 'tvExpireTimeFore'", TextView.class);
  }

  @Override
  public void unbind() {
    OndemandVideoListAdapter.ViewHolder target = this.target;
    // A second unbind is refused with an exception. target is cleared before the fields so this
    // binding no longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.ivVideoPic = null;
    target.tvVideoName = null;
    target.tvExpireTimeEnd = null;
    target.tvExpireTime = null;
    target.tvExpireTimeFore = null;
  }
}
