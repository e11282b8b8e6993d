/*
 * Fills a video ranking list whose rows start at rank 4, showing each user's credits, nickname and
 * avatar. A row that belongs to the user set through setCurrentUserId gets a posted background
 * change and the point gaps to its neighbours in the list. setCurrentUserId must be called before
 * rows are bound for that highlight to appear. The data list comes from the base adapter.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.VideoRankBackgroundRunnable;

import base.BaseListAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.VideoRankBean;

/**
 * 视频排行榜数据源
 */

public class RvViedoRankAdapter extends BaseListAdapter<VideoRankBean.RankBean, RvViedoRankAdapter.MyViewHolder> {
    /**
     * Compared with each row's user id; while it is null, no row is highlighted.
     */
    public String currentUserId;

    public RvViedoRankAdapter(Context context) {
        super(context);
    }

    public static Context getContext(RvViedoRankAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        VideoRankBean.RankBean rankBean = dataList.get(position);
        String credits = rankBean.getCredits();

        // The credits are drawn bold at 15 dip across the whole string.
        SpannableString spannableString = new SpannableString(credits);
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, credits.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, credits.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvItemViewrankCredits.setText(spannableString);
        holder.tvItemViewrankNick.setText(rankBean.getNick());
        // The rank text is position plus 4, so the first row reads 4.
        holder.tvRank.setText(String.valueOf(position + 4));
        imageLoader.loadImage(rankBean.getAvatar(), holder.imItemViewrankAvatar);
        // Both gap labels are hidden first, so a holder recycled from the current user's row does
        // not keep them.
        holder.tvItemViewrankGaplast.setVisibility(View.GONE);
        holder.tvItemViewrankGapnest.setVisibility(View.GONE);
        if (null != currentUserId && currentUserId.equals(rankBean.getUser_id())) {
            // The change is posted to the row's view, so it runs later on the UI thread rather
            // than during binding.
            holder.rlItemVideorank.post(new VideoRankBackgroundRunnable(this, holder));
            //处理上一名
            if (position != 0) {
                // Credits must parse as integers here. With 120 above and 100 here, the label
                // shows a gap of 20. The first row has no one above it and keeps the label hidden.
                int credits1 = Integer.parseInt(dataList.get(position - 1).getCredits()) - Integer.parseInt(rankBean.getCredits());
                holder.tvItemViewrankGaplast.setText(String.format("距离上一名还差 %d分",credits1));
                holder.tvItemViewrankGaplast.setVisibility(View.VISIBLE);
            }
            //处理下一名
            if (position != dataList.size() - 1) {
                // This is the gap to the row below: 100 here and 85 below gives 15. The last row
                // skips it.
                int credits1 = Integer.parseInt(rankBean.getCredits()) - Integer.parseInt(dataList.get(position + 1).getCredits());
                holder.tvItemViewrankGapnest.setText(String.format("拉开下一名 %d分",credits1));
                holder.tvItemViewrankGapnest.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_viewrank, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRank;
        public ImageView imItemViewrankAvatar;
        public TextView tvItemViewrankNick;
        public TextView tvItemViewrankGaplast;
        public TextView tvItemViewrankCredits;
        public TextView tvItemViewrankGapnest;
        public RelativeLayout rlItemVideorank;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }
}
