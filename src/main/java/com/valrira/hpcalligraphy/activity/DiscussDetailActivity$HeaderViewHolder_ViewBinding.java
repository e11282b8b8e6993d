/*
 * Fills the header row holder of the discussion detail screen with the avatar, name, time,
 * content, count, like, picture and divider views found under a header view, and nulls them again
 * on unbind. ButterKnife.bind in the HeaderViewHolder constructor finds this class by its name, so
 * the name has to keep matching the holder class.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class DiscussDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  public DiscussDetailActivity.HeaderViewHolder target;

  public DiscussDetailActivity$HeaderViewHolder_ViewBinding(DiscussDetailActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Every view here is required: a missing id or a view of another type makes the constructor
    // throw IllegalStateException with the quoted field name.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tvUserName'", TextView.class);
    target.tvDiscussTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvDiscussTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvContent'", TextView.class);
    target.tvSubCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_sub_comment_nums, "field 'tvSubCommentsNum'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_comment_like, "field 'ivLike'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'ivPic'", ImageView.class);
    target.tvCommentLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_like_num, "field 'tvCommentLikeNum'", TextView.class);
    target.tvReplyDiscussNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_discuss, "field 'tvReplyDiscussNum'", TextView.class);
    // viewLine is looked up without a type, so any View fits.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    DiscussDetailActivity.HeaderViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvDiscussTime = null;
    target.tvContent = null;
    target.tvSubCommentsNum = null;
    target.ivLike = null;
    target.ivPic = null;
    target.tvCommentLikeNum = null;
    target.tvReplyDiscussNum = null;
    target.viewLine = null;
  }
}
