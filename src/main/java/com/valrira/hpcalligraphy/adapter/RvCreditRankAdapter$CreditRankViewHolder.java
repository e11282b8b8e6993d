/*
 * Holder for a credit-rank row; its seven view fields start null and are set by
 * RvCreditRankAdapter$CreditRankViewHolder_ViewBinding.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RvCreditRankAdapter$CreditRankViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivItemRankAvatar;
    public TextView tvItemRankNick;
    public TextView tvRank;
    public TextView tvCredits;
    public TextView tvJifen;
    /**
     * Typed as View, so any view class may carry the divider id.
     */
    public View divider;
    public RelativeLayout rl;

    protected RvCreditRankAdapter$CreditRankViewHolder(View itemView) {
        super(itemView);
    }
}
