/*
 * Fills and clears the nine view fields of one RvMajiaDiscussAdapter$ViewHolder. The constructor
 * finds each view by id inside the row view and stores it on the holder, and unbind sets the same
 * fields back to null. Fields are assigned by name, so a field or id changed in the holder must
 * also be changed here.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvMajiaDiscussAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This reference is kept after unbind, so a second call to unbind only nulls the fields again.
     */
    public RvMajiaDiscussAdapter$ViewHolder target;

    public RvMajiaDiscussAdapter$ViewHolder_ViewBinding(RvMajiaDiscussAdapter$ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source by id and checks the view's class. If the view is missing or
        // of another class, ButterKnife throws, and its message names the quoted field text.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_toux, "field 'ivAvatar'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvLikes'", TextView.class);
        target.ivLikes = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivLikes'", ImageView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_discuss, "field 'ivPic'", ImageView.class);
    }

    @Override
    public void unbind() {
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
