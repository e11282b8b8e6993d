package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.view.IconTextView;

public class VideoDetailNormalDiscussAdapter$ViewHolder_ViewBinding implements Unbinder {
    public VideoDetailNormalDiscussAdapter.ViewHolder holder;

    public VideoDetailNormalDiscussAdapter$ViewHolder_ViewBinding(VideoDetailNormalDiscussAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.ivAvatar = Utils.findRequiredViewAsType(view, 2131296919, "field 'ivAvatar'", ImageView.class);
        holder.tvUserName = Utils.findRequiredViewAsType(view, 2131298994, "field 'tvUserName'", TextView.class);
        holder.tvLevel = Utils.findRequiredViewAsType(view, 2131298727, "field 'tvLevel'", TextView.class);
        holder.tvDiscussTime = Utils.findRequiredViewAsType(view, 2131298581, "field 'tvDiscussTime'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(view, 2131298520, "field 'tvContent'", TextView.class);
        holder.llInfoContainer = Utils.findRequiredViewAsType(view, 2131297386, "field 'llInfoContainer'", LinearLayout.class);
        holder.tvSubCommentsNum = Utils.findRequiredViewAsType(view, 2131298924, "field 'tvSubCommentsNum'", TextView.class);
        holder.itvLike = Utils.findRequiredViewAsType(view, 2131296898, "field 'itvLike'", IconTextView.class);
        holder.tvCommentLikeNum = Utils.findRequiredViewAsType(view, 2131298512, "field 'tvCommentLikeNum'", TextView.class);
        holder.llContainer = Utils.findRequiredViewAsType(view, 2131297356, "field 'llContainer'", LinearLayout.class);
        // The divider needs no cast, so it is found as a plain View.
        holder.viewDividerLine = Utils.findRequiredView(view, 2131299060, "field 'viewDividerLine'");
        holder.firstReplyItemStub = Utils.findRequiredViewAsType(view, 2131296589, "field 'firstReplyItemStub'", ViewStub.class);
        holder.firstDeleteReplyItemStub = Utils.findRequiredViewAsType(view, 2131296586, "field 'firstDeleteReplyItemStub'", ViewStub.class);
        holder.secondReplyItemStub = Utils.findRequiredViewAsType(view, 2131297927, "field 'secondReplyItemStub'", ViewStub.class);
        holder.secondDeleteReplyItemStub = Utils.findRequiredViewAsType(view, 2131297925, "field 'secondDeleteReplyItemStub'", ViewStub.class);
    }

    public void unbind() {
        // The holder reference is cleared first, so a second unbind finds null.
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
            // Unbinding twice is an error rather than a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
