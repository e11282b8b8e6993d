/*
 * Binds the views of one comment row into a VideoDetailNormalDiscussAdapter.ViewHolder and later
 * releases them. The constructor finds each view by id inside the inflated row and stores it in
 * the matching holder field. Through ButterKnife's Utils, a missing id or wrong view type fails
 * with a message that names the field. unbind nulls the same fields once and rejects a second
 * call.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

public class VideoDetailNormalDiscussAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
     */
    public VideoDetailNormalDiscussAdapter.ViewHolder holder;

    /**
     * Binds fifteen views: eleven content views plus four ViewStubs. The reply fields of the
     * holder are not set here; the adapter fills them after a reply stub is shown.
     */
    public VideoDetailNormalDiscussAdapter$ViewHolder_ViewBinding(VideoDetailNormalDiscussAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar_2, "field 'ivAvatar'", ImageView.class);
        holder.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_nick, "field 'tvUserName'", TextView.class);
        holder.tvLevel = Utils.findRequiredViewAsType(view, R.id.level, "field 'tvLevel'", TextView.class);
        holder.tvDiscussTime = Utils.findRequiredViewAsType(view, R.id.tv_discuss_time, "field 'tvDiscussTime'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        holder.llInfoContainer = Utils.findRequiredViewAsType(view, R.id.ll_info_container, "field 'llInfoContainer'", LinearLayout.class);
        holder.tvSubCommentsNum = Utils.findRequiredViewAsType(view, R.id.tv_sub_comments_num, "field 'tvSubCommentsNum'", TextView.class);
        holder.itvLike = Utils.findRequiredViewAsType(view, R.id.itv_like, "field 'itvLike'", IconTextView.class);
        holder.tvCommentLikeNum = Utils.findRequiredViewAsType(view, R.id.tv_comment_like_num, "field 'tvCommentLikeNum'", TextView.class);
        holder.llContainer = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // The divider field is a plain View, so the untyped lookup is used and no cast is checked.
        holder.viewDividerLine = Utils.findRequiredView(view, R.id.view_divider_line, "field 'viewDividerLine'");
        // The stubs themselves are bound, not the layouts they hold; that content exists only once
        // the adapter makes a stub visible.
        holder.firstReplyItemStub = Utils.findRequiredViewAsType(view, R.id.vs_first_reply_item, "field 'firstReplyItemStub'", ViewStub.class);
        holder.firstDeleteReplyItemStub = Utils.findRequiredViewAsType(view, R.id.vs_first_delete_reply_item, "field 'firstDeleteReplyItemStub'", ViewStub.class);
        holder.secondReplyItemStub = Utils.findRequiredViewAsType(view, R.id.vs_second_reply_item, "field 'secondReplyItemStub'", ViewStub.class);
        holder.secondDeleteReplyItemStub = Utils.findRequiredViewAsType(view, R.id.vs_second_delete_reply_item, "field 'secondDeleteReplyItemStub'", ViewStub.class);
    }

    public void unbind() {
        // A local copy lets the holder reference be dropped first, so any later unbind sees null
        // and throws.
        VideoDetailNormalDiscussAdapter.ViewHolder target = this.holder;
        if(target != null) {
            this.holder = null;
            target.ivAvatar = null;
            target.tvUserName = null;
            target.tvLevel = null;
            target.tvDiscussTime = null;
            target.tvContent = null;
            target.llInfoContainer = null;
            target.tvSubCommentsNum = null;
            target.itvLike = null;
            target.tvCommentLikeNum = null;
            target.llContainer = null;
            target.viewDividerLine = null;
            target.firstReplyItemStub = null;
            target.firstDeleteReplyItemStub = null;
            target.secondReplyItemStub = null;
            target.secondDeleteReplyItemStub = null;
        } else {
            // A second unbind on the same binding ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
