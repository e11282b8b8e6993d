/*
 * Binds the seven view fields of a credit-rank holder from source by id and releases them in
 * unbind. Every lookup is required, so construction throws if the row layout lacks one of the ids
 * or a view has the wrong type. A second unbind throws IllegalStateException.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvCreditRankAdapter$CreditRankViewHolder_ViewBinding implements Unbinder {
    public RvCreditRankAdapter$CreditRankViewHolder target;

    public RvCreditRankAdapter$CreditRankViewHolder_ViewBinding(RvCreditRankAdapter$CreditRankViewHolder target, View source) {
        this.target = target;

        target.ivItemRankAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_rank_avatar, "field 'ivItemRankAvatar'", ImageView.class);
        target.tvItemRankNick = Utils.findRequiredViewAsType(source, R.id.tv_item_rank_nick, "field 'tvItemRankNick'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'tvCredits'", TextView.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        // divider uses the untyped lookup because its field is a plain View, but it still throws
        // when the id is absent.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RvCreditRankAdapter$CreditRankViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what lets the check above catch a repeated call.
        this.target = null;

        target.ivItemRankAvatar = null;
        target.tvItemRankNick = null;
        target.tvRank = null;
        target.tvCredits = null;
        target.tvJifen = null;
        target.divider = null;
        target.rl = null;
    }
}
