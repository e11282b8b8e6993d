/*
 * Fills the nine view fields of a picture-comment row holder from its item view, and clears them
 * on unbind. The constructor finds each view by id in the source view. Unbind nulls the same
 * fields and works only once, since a second call finds no target and throws.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvDiscussWithPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDiscussWithPicAdapter.ViewHolder target;

  public RvDiscussWithPicAdapter$ViewHolder_ViewBinding(RvDiscussWithPicAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the same holder; nulling it marks the bindings as released.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change fails when the row is bound, not later as a null field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tvLikes'", TextView.class);
    target.ivLikes = Utils.findRequiredViewAsType(source, R.id.iv_likes, "field 'ivLikes'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvDiscussWithPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvLikes = null;
    target.ivLikes = null;
    target.tvComment = null;
    target.ivComment = null;
    target.tvDesc = null;
    target.ivPic = null;
  }
}
