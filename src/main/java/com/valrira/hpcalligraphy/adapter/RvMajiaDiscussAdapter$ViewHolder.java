/*
 * Holds the views of one discussion row: an avatar, the time, a name, a like count and icon, a
 * comment count and icon, a description and a picture.
 * RvMajiaDiscussAdapter$ViewHolder_ViewBinding fills these public fields by name.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrira.hpcalligraphy.R;

public class RvMajiaDiscussAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_toux)
    public ImageView ivAvatar;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_good)
    public TextView tvLikes;
    @BindView(R.id.iv_zan)
    public ImageView ivLikes;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.iv_comment)
    public ImageView ivComment;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.iv_discuss)
    public ImageView ivPic;

    /**
     * This only passes itemView up, so the annotated fields stay null until a binding is made for
     * this holder.
     */
    protected RvMajiaDiscussAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
