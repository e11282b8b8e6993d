package com.valrira.hpcalligraphy.adapter;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

/**
 * Fills all ten VideoDetailHotDiscussAdapter.ViewHolder fields from an inflated row. Each id must
 * be present with the listed type. The two containers must be LinearLayouts, and itv_like must be
 * an IconTextView, because those are the holder field types.
 */
public class VideoDetailHotDiscussAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoDetailHotDiscussAdapter.ViewHolder target;

  public VideoDetailHotDiscussAdapter$ViewHolder_ViewBinding(VideoDetailHotDiscussAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLevel = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvDiscussTime = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_discuss_time, "field 'tvDiscussTime'", TextView.class);
    target.tvContent = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSubCommentsNum = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_sub_comments_num, "field 'tvSubCommentsNum'", TextView.class);
    target.llLikeContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.ll_like_container, "field 'llLikeContainer'", LinearLayout.class);
    target.itvLike = ViewBindingUtils.findRequiredViewAsType(source, R.id.itv_like, "field 'itvLike'", IconTextView.class);
    target.tvCommentLikeNum = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_comment_like_num, "field 'tvCommentLikeNum'", TextView.class);
    target.llContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }
}
