/*
 * Binds the seven views of a video ranking row into the holder, and releases them on unbind. The
 * constructor must run before the adapter reads the fields. Each lookup casts the view found by id
 * to the field's type, and it fails, naming the field, if the view is missing or of another type.
 * unbind nulls the holder reference before clearing the fields, so only the first call succeeds.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvViedoRankAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public RvViedoRankAdapter.MyViewHolder target;

    public RvViedoRankAdapter$MyViewHolder_ViewBinding(RvViedoRankAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        // The avatar, nickname, credits and the two gap labels follow. The adapter hides or shows
        // the gap labels on each bind.
        target.imItemViewrankAvatar = Utils.findRequiredViewAsType(source, R.id.im_item_viewrank_avatar, "field 'imItemViewrankAvatar'", ImageView.class);
        target.tvItemViewrankNick = Utils.findRequiredViewAsType(source, R.id.tv_item_viewrank_nick, "field 'tvItemViewrankNick'", TextView.class);
        target.tvItemViewrankGaplast = Utils.findRequiredViewAsType(source, R.id.tv_item_viewrank_gaplast, "field 'tvItemViewrankGaplast'", TextView.class);
        target.tvItemViewrankCredits = Utils.findRequiredViewAsType(source, R.id.tv_item_viewrank_credits, "field 'tvItemViewrankCredits'", TextView.class);
        target.tvItemViewrankGapnest = Utils.findRequiredViewAsType(source, R.id.tv_item_viewrank_gapnest, "field 'tvItemViewrankGapnest'", TextView.class);
        // This is the row's root layout, which the adapter uses to post a background change.
        target.rlItemVideorank = Utils.findRequiredViewAsType(source, R.id.rl_item_videorank, "field 'rlItemVideorank'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RvViedoRankAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRank = null;
        target.imItemViewrankAvatar = null;
        target.tvItemViewrankNick = null;
        target.tvItemViewrankGaplast = null;
        target.tvItemViewrankCredits = null;
        target.tvItemViewrankGapnest = null;
        target.rlItemVideorank = null;
    }
}
