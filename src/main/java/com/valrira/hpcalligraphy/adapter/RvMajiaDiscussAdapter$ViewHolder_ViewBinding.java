package com.valrira.hpcalligraphy.adapter;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

/**
 * Copies the row's views into the holder fields, and clears them again in unbind.
 */
public class RvMajiaDiscussAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvMajiaDiscussAdapter$ViewHolder target;

    public RvMajiaDiscussAdapter$ViewHolder_ViewBinding(RvMajiaDiscussAdapter$ViewHolder target, View source) {
        this.target = target;

        // The quoted string names the field this lookup is for, matching the field being assigned.
        target.ivAvatar = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_toux, "field 'ivAvatar'", ImageView.class);
        target.tvTime = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvName = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLikes = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvLikes'", TextView.class);
        target.ivLikes = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivLikes'", ImageView.class);
        target.tvComment = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.ivComment = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        target.tvDesc = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivPic = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_discuss, "field 'ivPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Only the view fields are nulled. target itself stays set, so calling unbind twice just
        // repeats the nulling.
        RvMajiaDiscussAdapter$ViewHolder target = this.target;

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
