/*
 * Holder for a course row whose fourteen view fields start null and are filled only by
 * RvCouseCenterAdapter$ViewHolder_ViewBinding.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.view.IconTextView;

public class RvCouseCenterAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public TextView tvAddShoppingcar;
    public TextView tvTitle;
    public TextView tvLook;
    public IconTextView tvIcon;
    public ImageView ivPic;
    public TextView tvVideo;
    public TextView tvExerc;
    public TextView tvLikeAndBuy;
    public LinearLayout llContent;
    public TextView tvCjb;
    public TextView tvPrice;
    public TextView tvCjbOldPrice;
    public TextView tvBuy;
    public TextView tvLearning;

    /**
     * Protected, so only this package and subclasses can create one; it stores the item view and
     * binds nothing.
     */
    protected RvCouseCenterAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
